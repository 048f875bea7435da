/*
 * Puts a left gap on every item of a horizontal list after the first. With includeEdge the first
 * item also gets one and the last gets a right gap, so neighbours are always one spacing apart.
 */
package com.evvivio.mumian.common.widget.recylerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a horizontal list; with includeEdge also before the first and
 * after the last item.
 */
public class HSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    public HSpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position > 0 || includeEdge) {
            outRect.left = spacing;
        }
        // The last item is found from the state's item count. With 3 items and includeEdge, items
        // 0, 1 and 2 all get left spacing and only item 2 gets right spacing.
        if (includeEdge && position == state.getItemCount() - 1) {
            outRect.right = spacing;
        }
    }
}
