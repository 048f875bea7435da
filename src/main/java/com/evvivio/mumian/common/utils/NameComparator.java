/*
 * Orders contacts by the lowercase pinyin form of their names. Contacts with a null name go after
 * all named ones, and two null names compare equal.
 */
package com.evvivio.mumian.common.utils;

import com.obvetor.base.common.utils.PinyinUtils;
import com.evvivio.mumian.common.bean.http.ContactData;

import java.util.Comparator;

public class NameComparator implements Comparator<ContactData> {

    @Override
    public int compare(ContactData a, ContactData b) {

        String str1 = a.getName();
        String str2 = b.getName();

        String rootName1 = str1;
        String rootName2 = str2;
        if (str1 == null && str2 == null)
            return 0;
        if (str1 == null)
            return 1;
        if (str2 == null)
            return -1;

        rootName1 = PinyinUtils.getPingYin(rootName1).toLowerCase();
        rootName2 = PinyinUtils.getPingYin(rootName2).toLowerCase();
        // Plain String.compareTo, so the order follows UTF-16 code units, not locale collation.
        return rootName1.compareTo(rootName2);
    }
}
