package com.evvivio.mumian.common.widget.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps for a horizontal list: edge before the first and after the last item, vertical above and
 * below every item, spacing between two items.
 */
public class HSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int edge;
    private final int vertical;
    private final int spacing;

    public HSpacingItemDecoration2(int edge, int vertical, int spacing) {
        this.edge = edge;
        this.vertical = vertical;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = position == 0 ? edge : spacing;
        outRect.right = position == state.getItemCount() - 1 ? edge : 0;
        outRect.top = vertical;
        outRect.bottom = vertical;
    }
}
