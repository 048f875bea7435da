/*
 * Wraps TextAdapter in HeaderAndFooterWrapper with one header and two footers, then checks the
 * order: the header at 0, the three rows at 1–3 and the footers at 4 and 5. A tap on the middle
 * row must reach the inner adapter's listener as inner position 1, not as wrapper position 2.
 * After the inner adapter removes its first row and notifies only itself, the wrapper's count and
 * the footers' positions must follow.
 */
package com.evvivio.mumian.common.widget.recylerview.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Headers first, the wrapped rows at their own positions, footers last, also after a change. */
@RunWith(RobolectricTestRunner.class)
public class HeaderAndFooterWrapperTest {

    @Test
    public void mapsPositionsAroundHeadersAndFooters() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ClickAdapterTest.TextAdapter inner = new ClickAdapterTest.TextAdapter(items);
        final int[] clicked = {-1};
        inner.setOnItemClickedListener(new ClickAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, int position) {
                clicked[0] = position;
            }
        });
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(inner);
        View header = new View(context);
        View footer1 = new View(context);
        View footer2 = new View(context);
        wrapper.addHeaderView(header);
        wrapper.addFootView(footer1);
        wrapper.addFootView(footer2);
        RecyclerView list = ClickAdapterTest.laidOut(wrapper);

        // 1 header + 3 rows + 2 footers = 6 children, all within the 1000 px list.
        assertEquals(6, list.getChildCount());
        assertSame(header, list.getChildAt(0));
        assertEquals("a", ((TextView) list.getChildAt(1)).getText());
        assertEquals("c", ((TextView) list.getChildAt(3)).getText());
        assertSame(footer1, list.getChildAt(4));
        assertSame(footer2, list.getChildAt(5));
        list.getChildAt(2).performClick();
        // Wrapper position 2 minus the one header gives inner position 1.
        assertEquals(1, clicked[0]);

        // the wrapped adapter's own notice moves the footers along
        items.remove(0);
        // The notice goes to the inner adapter, not the wrapper, so the wrapper has to pass it on
        // for the footers to move up.
        inner.notifyItemRemoved(0);
        // A fresh measure and layout applies the pending removal before the positions are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
        // 1 header + 2 rows + 2 footers = 5, so footer2, the last item, is now at position 4.
        assertEquals(5, wrapper.getItemCount());
        assertEquals(4, list.getChildAdapterPosition(footer2));
        assertEquals("b", ((TextView) list.getChildAt(1)).getText());
    }
}
