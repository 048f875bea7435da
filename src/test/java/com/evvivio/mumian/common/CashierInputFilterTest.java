/*
 * Checks that CashierInputFilter keeps an amount field to digits with at most two decimals, no
 * leading point and no value past 2147483647. It also checks that typing over a selection replaces
 * it. It also checks that VersonUtil.compareVersions compares dotted versions part by part as
 * numbers, and is true only when the first is strictly newer.
 */
package com.evvivio.mumian.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.pellator.uplib.utils.VersonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The withdraw amount field's rules, and the version order that the update check rests on. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    private EditText amountField() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // This array replaces the EditText's existing filters, so only CashierInputFilter acts on
        // the text.
        edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        return edit;
    }

    @Test
    public void amountKeepsTwoDecimalsAndNoLeadingPoint() {
        EditText edit = amountField();
        // Appending to the Editable runs the filters just as typing does, so each append stands
        // for one keystroke or paste.
        edit.getText().append(".");
        assertEquals("", edit.getText().toString());
        edit.getText().append("12.34");
        edit.getText().append("5");
        assertEquals("12.34", edit.getText().toString());
        edit.getText().append(".");
        assertEquals("12.34", edit.getText().toString());
    }

    @Test
    public void amountRejectsLettersAndValuesPastTheLimit() {
        EditText edit = amountField();
        edit.getText().append("9a");
        assertEquals("", edit.getText().toString());
        // 2147483647 is Integer.MAX_VALUE; one more digit would make 21474836470, past it, so the
        // 0 is dropped.
        edit.getText().append("2147483647");
        edit.getText().append("0");
        assertEquals("2147483647", edit.getText().toString());
    }

    @Test
    public void textTypedOverASelectionReplacesIt() {
        EditText edit = amountField();
        edit.getText().append("12");
        edit.getText().replace(0, 2, "5"); // the whole amount selected, 5 typed
        assertEquals("5", edit.getText().toString());
        edit.getText().append(".23");
        // In "5.23", positions 1 to 4 cover ".23", so typing 6 over them leaves "56".
        edit.getText().replace(1, 4, "6"); // the point and decimals selected, 6 typed
        assertEquals("56", edit.getText().toString());
    }

    @Test
    public void versionsCompareByNumberNotText() {
        // As numbers 10 beats 9, though as text "1.2.10" sorts before "1.2.9".
        assertTrue(VersonUtil.compareVersions("1.2.10", "1.2.9"));
        assertFalse(VersonUtil.compareVersions("1.1.3", "1.1.3"));
        assertFalse(VersonUtil.compareVersions("1.1.3.0", "1.1.3"));
        assertTrue(VersonUtil.compareVersions("1.1.3.1", "1.1.3"));
        assertFalse(VersonUtil.compareVersions("", "1.0"));
    }
}
