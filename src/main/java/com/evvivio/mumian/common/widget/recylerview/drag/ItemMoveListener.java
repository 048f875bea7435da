package com.evvivio.mumian.common.widget.recylerview.drag;

/**
 * Told by MoveCallback while a row is dragged.
 */
public interface ItemMoveListener {
    /**
     * One step of a drag: the row at fromPosition moves to toPosition. Returns true when the move
     * was made.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * The drag ended: the row picked up at fromPosition was dropped at toPosition.
     */
    void onItemMoveEnd(int fromPosition, int toPosition);
}
