/*
 * Turns row drags into calls on an ItemMoveListener and remembers where the whole drag began and
 * where it last moved. onMove keeps the first from and the latest to. clearView runs when the row
 * is let go; it reports that pair once and resets both fields so the next drag starts fresh.
 */
package com.evvivio.mumian.common.widget.recylerview.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that reorders rows by dragging (no swiping). Drags are started by the
 * adapter (ItemTouchHelper.startDrag from a handle), not by a long press. Each step goes to the
 * ItemMoveListener; when the row is dropped it hears where the drag began and ended.
 */
public class MoveCallback extends ItemTouchHelper.Callback {
    private ItemMoveListener mItemMoveListener;
    private int mFromPosition = RecyclerView.NO_POSITION;
    private int mToPosition = RecyclerView.NO_POSITION;

    public void setItemMoveListener(ItemMoveListener listener) {
        mItemMoveListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Only a grid also gets left and right; any other layout manager allows up and down only.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Without a listener the move is refused and nothing is recorded, so no end is reported
        // either.
        if (mItemMoveListener == null) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // For a drag from row 2 past rows 3 and 4, onMove sees (2, 3) then (3, 4). From stays 2
        // and to becomes 4, so the drop reports (2, 4).
        if (mFromPosition == RecyclerView.NO_POSITION) {
            mFromPosition = from;
        }
        mToPosition = to;
        return mItemMoveListener.onItemMove(from, to);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A pick-up with no move leaves from at NO_POSITION, so nothing is reported.
        if (mFromPosition != RecyclerView.NO_POSITION && mItemMoveListener != null) {
            mItemMoveListener.onItemMoveEnd(mFromPosition, mToPosition);
        }
        mFromPosition = RecyclerView.NO_POSITION;
        mToPosition = RecyclerView.NO_POSITION;
    }
}
