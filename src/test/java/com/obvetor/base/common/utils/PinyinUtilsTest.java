/*
 * Checks the app's two contact comparators against a mix of Chinese, Latin and digit-led names.
 * PinyinComparator first assigns each contact a sort letter through fillData, and only then is the
 * returned list sorted with it. NameComparator sorts by the full pinyin of each name, and
 * PinyinUtils.getPingYin is checked directly on a two-character name.
 */
package com.obvetor.base.common.utils;

import static org.junit.Assert.assertEquals;

import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.utils.NameComparator;
import com.evvivio.mumian.common.utils.PinyinComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Contact lists sort and index by the pinyin of Chinese names, mixed with Latin ones. */
@RunWith(RobolectricTestRunner.class)
public class PinyinUtilsTest {

    /**
     * Builds contacts with only the name and a fixed user type set; every other field keeps its
     * default.
     */
    private static List<ContactData> contacts(String... names) {
        List<ContactData> list = new ArrayList<>();
        for (String name : names) {
            ContactData c = new ContactData();
            c.setName(name);
            c.setUserType("PATIENT");
            list.add(c);
        }
        return list;
    }

    /**
     * Maps the sorted contacts back to their names so the order can be compared as a single list.
     */
    private static List<String> names(List<ContactData> list) {
        List<String> names = new ArrayList<>();
        for (ContactData c : list) {
            names.add(c.getName());
        }
        return names;
    }

    @Test
    public void sideBarLettersComeFromPinyinInitials() {
        PinyinComparator comparator = new PinyinComparator();
        // fillData has to run before sorting, because the expected order and the sort letters
        // depend on what it assigns; the list it returns is the one that gets sorted.
        List<ContactData> list = comparator.fillData(contacts("张三", "bob", "王五", "Alice", "1号"));
        Collections.sort(list, comparator);

        // The digit-led name comes first under '#'. Latin names follow, with Alice ahead of bob
        // regardless of case. The Chinese names come last by pinyin initial, W before Z.
        assertEquals(Arrays.asList("1号", "Alice", "bob", "王五", "张三"), names(list));
        assertEquals("#", list.get(0).getSortLetters());
        assertEquals("W", list.get(3).getSortLetters());
        assertEquals("Z", list.get(4).getSortLetters());
    }

    @Test
    public void namesOrderByWholePinyin() {
        List<ContactData> list = contacts("刘备", "Lily", "李四");
        Collections.sort(list, new NameComparator());

        // Compared as whole pinyin, the names spell lily, lisi and liubei, which first differ at
        // the third letter, where l < s < u.
        assertEquals(Arrays.asList("Lily", "李四", "刘备"), names(list));
        assertEquals("liubei", PinyinUtils.getPingYin("刘备"));
    }
}
