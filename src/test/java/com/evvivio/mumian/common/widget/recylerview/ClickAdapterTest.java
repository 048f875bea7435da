/*
 * Checks ClickAdapter's tap and long-press listeners through TextAdapter, a four-row text list
 * that laidOut places in a 500×1000 RecyclerView. Each report records the position, and for taps
 * also the row's text, so both a wrong position and a wrong view are caught. The second half
 * removes the first row without rebinding the others and checks that a tapped row reports its
 * current position. TextAdapter and laidOut are public so HeaderAndFooterWrapperTest can reuse
 * them.
 */
package com.evvivio.mumian.common.widget.recylerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A row reports its own position on a tap and on a long press, also after rows above it go. */
@RunWith(RobolectricTestRunner.class)
public class ClickAdapterTest {

    /** Rows of text; shared with the wrapper test. */
    public static class TextAdapter extends ClickAdapter<RecyclerView.ViewHolder> {
        /**
         * Held by reference, so the test's later remove(0) is what getItemCount and binding see.
         */
        final List<String> items;

        public TextAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Keeps ClickAdapter's own binding, because this subclass attaches no listeners
            // itself.
            super.onBindViewHolder(holder, position);
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * A detached RecyclerView creates no child rows until it is measured and laid out, so this
     * does both with exact 500×1000 specs before returning.
     */
    public static RecyclerView laidOut(RecyclerView.Adapter adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
        return list;
    }

    @Test
    public void reportsTheTappedRow() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add("row" + i);
        }
        TextAdapter adapter = new TextAdapter(items);
        final List<String> reported = new ArrayList<>();
        adapter.setOnItemClickedListener(new ClickAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, int position) {
                reported.add("click " + position + " " + ((TextView) view).getText());
            }
        });
        adapter.setOnItemLongClickedListener(new ClickAdapter.OnItemLongClickedListener() {
            @Override
            public void onItemLongClicked(View view, int position) {
                reported.add("long " + position);
            }
        });
        RecyclerView list = laidOut(adapter);
        list.getChildAt(2).performClick();
        list.getChildAt(3).performLongClick();
        assertEquals("[click 2 row2, long 3]", reported.toString());

        // a row that moved up without being bound again reports where it stands now
        list.setItemAnimator(null);
        items.remove(0);
        // notifyItemRemoved lets RecyclerView keep the remaining holders and shift them up without
        // binding them again, which is the case under test.
        adapter.notifyItemRemoved(0);
        list.layout(0, 0, 500, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row is found by its text, because its child index after the removal is not
            // something the test fixes.
            if ("row1".contentEquals(((TextView) list.getChildAt(i)).getText())) list.getChildAt(i).performClick();
        }
        // row1 sat at position 1 before the removal and must now report 0.
        assertEquals("[click 2 row2, long 3, click 0 row1]", reported.toString());
    }
}
