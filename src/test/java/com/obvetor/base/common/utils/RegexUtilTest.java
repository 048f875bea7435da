/*
 * Pure JUnit checks of RegexUtil that run without Robolectric. The phone checks accept
 * eleven-digit numbers with an allowed leading pair and reject a wrong prefix, a wrong length, a
 * letter or an empty string. finds returns the matches of a pattern in the order they appear.
 */
package com.obvetor.base.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/** The phone check of the login and register screens, and the invite code search of the clipboard. */
public class RegexUtilTest {

    @Test
    public void phoneMustBeElevenDigitMobileNumber() {
        assertTrue(RegexUtil.checkPhone("13812345678"));
        assertTrue(RegexUtil.checkMobile("19912345678"));
        // The number has the right length but starts with 12 while 13 and 19 pass, so the second
        // digit is checked as well as the length.
        assertFalse(RegexUtil.checkPhone("12812345678"));
        assertFalse(RegexUtil.checkPhone("1381234567"));
        assertFalse(RegexUtil.checkPhone("138123456789"));
        assertFalse(RegexUtil.checkPhone("1381234567a"));
        assertFalse(RegexUtil.checkPhone(""));
    }

    @Test
    public void findsReturnsEveryInviteCodeInOrder() {
        // $short$ holds only five characters between its dollar signs, so \S{8} skips it, and the
        // two eight-character codes come back in text order.
        assertEquals(Arrays.asList("$ab12CD34$", "$zz998877$"),
                RegexUtil.finds("\\$\\S{8}\\$", "xx$ab12CD34$ yy $zz998877$ $short$"));
        // With no match, finds gives an empty list rather than null.
        assertTrue(RegexUtil.finds("\\$\\S{8}\\$", "no code").isEmpty());
    }
}
