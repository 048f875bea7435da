/*
 * Builds an A–Z list from LetterAdapter, where each row's string is its own sort letter, lays it
 * out in a 500×1000 RecyclerView with AZTitleDecoration, and checks each row's top decoration
 * height. A row whose letter differs from the row before gets a title of positive height; a
 * repeated letter gets none. The same AZSideBarView given to the decoration's attributes is then
 * touched at chosen heights, and its letter callback finds the first row for that letter through
 * getSortLettersFirstPosition.
 */
package com.evvivio.mumian.common.widget.azlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** A-Z sections: a title above each letter's first row, and the side bar's letter finds that row. */
@RunWith(RobolectricTestRunner.class)
public class AZTitleDecorationTest {

    /**
     * mDataList is the list handed to the AZBaseAdapter constructor; each string doubles as the
     * row's sort letter.
     */
    static class LetterAdapter extends AZBaseAdapter<String, RecyclerView.ViewHolder> {
        LetterAdapter(List<String> letters) {
            super(letters);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // The fixed 40 px row height is what lets the five rows and their titles fit in the
            // 1000 px list, so getChildAt(i) reaches every row.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public String getSortLetters(int position) {
            return mDataList.get(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    private static MotionEvent touch(int action, float y) {
        // The down time is 0 and the event time is now. x is fixed at 50, inside the 60 px-wide
        // side bar, so only y decides which letter is hit.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50, y, 0);
    }

    @Test
    public void titlesEachSectionAndSideBarFindsItsFirstRow() {
        Context context = RuntimeEnvironment.getApplication();
        AZSideBarView sideBar = new AZSideBarView(context);
        // Row 0 opens the first section. Rows 1 and 2 share A, so row 2 gets no title. B and D
        // each differ from the row before, so each gets one.
        final LetterAdapter adapter = new LetterAdapter(Arrays.asList("#专属客服", "A", "A", "B", "D"));
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        list.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(context, sideBar)));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);

        // Row 0 starts a section, so its decoration height serves as the expected title height for
        // the other titled rows.
        int title = manager.getTopDecorationHeight(list.getChildAt(0));
        assertTrue(title > 0);
        int[] expected = {title, title, 0, title, title};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], manager.getTopDecorationHeight(list.getChildAt(i)));
        }

        // Starting at -2 keeps the later -1 check distinct from a callback that never ran.
        final int[] found = {-2};
        sideBar.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                found[0] = adapter.getSortLettersFirstPosition(letter);
            }
        });
        sideBar.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(282, View.MeasureSpec.EXACTLY));
        sideBar.layout(0, 0, 60, 282);
        // 27 letters on a 270px bar, 10px each: y 35 is "C", which no row has
        sideBar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        sideBar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 35));
        assertEquals(-1, found[0]);
        // y 25 falls in the third 10 px band, B, whose first row is index 3.
        sideBar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 25));
        assertEquals(3, found[0]);
        // y 5 falls in the first band, the letter before A, which finds row 0.
        sideBar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5));
        assertEquals(0, found[0]);
    }
}
