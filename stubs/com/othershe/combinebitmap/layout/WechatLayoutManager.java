package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

/**
 * Stands in for CombineBitmap's WechatLayoutManager: places up to nine pictures in a square of the
 * given size, in one column (1 picture), two (2 to 4) or three (5 to 9), rows centred
 * vertically, the first row holding the remainder and centred horizontally, with gap pixels
 * between and around the cells.
 */
public class WechatLayoutManager {

    public Rect[] layout(int count, int size, int gap) {
        int n = Math.min(count, 9);
        int columns = n <= 1 ? 1 : n <= 4 ? 2 : 3;
        int rows = (n + columns - 1) / columns;
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - Math.max(rows - 1, 0) * gap) / 2;
        int firstRow = n % columns == 0 ? columns : n % columns;
        Rect[] cells = new Rect[n];
        for (int i = 0; i < n; i++) {
            boolean first = i < firstRow;
            int row = first ? 0 : 1 + (i - firstRow) / columns;
            int col = first ? i : (i - firstRow) % columns;
            int inRow = first ? firstRow : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + col * (cell + gap);
            int y = top + row * (cell + gap);
            cells[i] = new Rect(left, y, left + cell, y + cell);
        }
        return cells;
    }
}
