package com.evvivio.mumian.common.widget.navbarlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.tab.MessageTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Tab selection as the pager screens use it: taps report, pager swipes follow silently. */
@RunWith(RobolectricTestRunner.class)
public class FtTabLayoutTest {

    @Test
    public void selectsReportsAndSkipsHiddenTabs() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_av_appointment, null);
        FtTabLayout layout = root.findViewById(R.id.layout_tab);
        MessageTab first = root.findViewById(R.id.tab_pending_call);
        MessageTab second = root.findViewById(R.id.tab_finish);
        MessageTab third = root.findViewById(R.id.tab_all);
        final List<Integer> reported = new ArrayList<>();
        final boolean[] veto = {false};
        layout.setOnSelectedChangeListener(new FtTabLayout.OnSelectedChangeListener() {
            @Override
            public boolean onSelectedChange(View view, int index) {
                reported.add(index);
                return veto[0];
            }
        });

        layout.setCurrentIndex(0);
        third.performClick();
        assertEquals(2, layout.getCurrentIndex());
        assertTrue(third.isSelected());
        assertFalse(first.isSelected());

        // a swipe moves the tabs without reporting back to the pager
        layout.setCurrentIndex(1, false);
        assertTrue(second.isSelected());
        assertFalse(third.isSelected());

        // a listener that handles the tap keeps the current tab
        veto[0] = true;
        first.performClick();
        assertTrue(second.isSelected());
        veto[0] = false;

        // a hidden tab takes no index once the layout is reset
        second.setVisibility(View.GONE);
        layout.reset();
        third.performClick();
        assertEquals(1, layout.getCurrentIndex());
        assertTrue(third.isSelected());
        assertEquals("[0, 2, 0, 1]", reported.toString());
    }
}
