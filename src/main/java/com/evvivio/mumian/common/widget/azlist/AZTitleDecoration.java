package com.evvivio.mumian.common.widget.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a section title above the first row of each group of rows with the same sort letters
 * (from the list's AZBaseAdapter), keeps the title of the top group pinned at the top of the list,
 * and marks that group's letter on the side bar, if one is given.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * Size and colours of the titles, and the side bar to keep in step with the list.
     */
    public static class TitleAttributes {
        final AZSideBarView sideBar;
        final float density;
        int itemHeight;
        int textPadding;
        int textSize;
        int textColor = 0xFF999999;
        int backgroundColor = 0xFFF5F5F5;

        public TitleAttributes(Context context, AZSideBarView sideBar) {
            this.sideBar = sideBar;
            density = context.getResources().getDisplayMetrics().density;
            itemHeight = (int) (24 * density);
            textPadding = (int) (16 * density);
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                    context.getResources().getDisplayMetrics());
        }

        /**
         * Space before the title text, in dp.
         */
        public void setTextPadding(int dp) {
            textPadding = (int) (dp * density);
        }
    }

    private final TitleAttributes mAttributes;
    private final Paint mBackgroundPaint = new Paint();
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mSelectedLetters;

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttributes = attributes;
        mBackgroundPaint.setColor(attributes.backgroundColor);
        mTextPaint.setColor(attributes.textColor);
        mTextPaint.setTextSize(attributes.textSize);
    }

    /**
     * The sort letters of the row at an adapter position of the list, or null where there is no
     * sectioned row.
     */
    protected String getSortLetters(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof AZBaseAdapter && position >= 0 && position < adapter.getItemCount()) {
            return ((AZBaseAdapter) adapter).getSortLetters(position);
        }
        return null;
    }

    private boolean isSectionStart(RecyclerView parent, int position) {
        String letters = getSortLetters(parent, position);
        return letters != null && !letters.equals(getSortLetters(parent, position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isSectionStart(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, mAttributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isSectionStart(parent, position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, parent, bottom - mAttributes.itemHeight, getSortLetters(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letters = getSortLetters(parent, position);
        if (letters == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's title pushes the pinned one up as it arrives.
        if (isSectionStart(parent, position + 1) && first.getBottom() < top + mAttributes.itemHeight) {
            top = first.getBottom() - mAttributes.itemHeight;
        }
        drawTitle(c, parent, top, letters);
        if (mAttributes.sideBar != null && !letters.equals(mSelectedLetters)) {
            mSelectedLetters = letters;
            mAttributes.sideBar.setSelect(letters);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letters) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + mAttributes.itemHeight, mBackgroundPaint);
        float baseLine = TextDrawUtils.getTextBaseLineByCenter(top + mAttributes.itemHeight / 2f, mTextPaint, mAttributes.textSize);
        c.drawText(getTitle(letters), left + mAttributes.textPadding, baseLine, mTextPaint);
    }

    /**
     * The title shown for sort letters: named groups sorted under "#" ("#专属客服") show their name.
     */
    static String getTitle(String letters) {
        return letters.length() > 1 && letters.startsWith("#") ? letters.substring(1) : letters;
    }
}
