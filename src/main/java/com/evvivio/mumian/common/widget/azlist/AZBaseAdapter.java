package com.evvivio.mumian.common.widget.azlist;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

/**
 * Adapter of a list sorted by first letter. Each row names its sort letters (getSortLetters);
 * AZTitleDecoration draws a section title where they change, and the side bar's letter finds
 * the first row of its section (getSortLettersFirstPosition).
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends ClickAdapter<VH> {
    protected List<T> mDataList;

    public AZBaseAdapter(List<T> dataList) {
        mDataList = dataList;
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
    }

    /**
     * The sort letters of the row at position, e.g. "A", or "#" for names that start with no
     * letter; null when the row belongs to no section.
     */
    public abstract String getSortLetters(int position);

    /**
     * The first row whose sort letters start with letter (so the side bar's "#" finds "#专属助理"
     * too), or -1 when no row does.
     */
    public int getSortLettersFirstPosition(String letter) {
        if (letter == null) {
            return -1;
        }
        for (int i = 0; i < getItemCount(); i++) {
            String letters = getSortLetters(i);
            if (letters != null && letters.startsWith(letter)) {
                return i;
            }
        }
        return -1;
    }
}
