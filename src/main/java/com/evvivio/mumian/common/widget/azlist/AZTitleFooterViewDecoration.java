/*
 * Maps a list position through the wrapper to its row in the inner AZBaseAdapter, so the parent
 * decoration's section titles and pinned title line up with the wrapped rows.
 */
package com.evvivio.mumian.common.widget.azlist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.common.widget.recylerview.wrapper.HeaderAndFooterWrapper;

/**
 * AZTitleDecoration for a list whose AZBaseAdapter is wrapped in a HeaderAndFooterWrapper: the
 * rows are looked up past the header views, and headers and footers get no title.
 */
public class AZTitleFooterViewDecoration extends AZTitleDecoration {

    public static class TitleAttributes extends AZTitleDecoration.TitleAttributes {
        public TitleAttributes(Context context, AZSideBarView sideBar) {
            super(context, sideBar);
        }
    }

    public AZTitleFooterViewDecoration(AZTitleDecoration.TitleAttributes attributes) {
        super(attributes);
    }

    @Override
    protected String getSortLetters(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // An unwrapped adapter is handled the same way as in the parent decoration.
        if (!(adapter instanceof HeaderAndFooterWrapper)) {
            return super.getSortLetters(parent, position);
        }
        HeaderAndFooterWrapper wrapper = (HeaderAndFooterWrapper) adapter;
        RecyclerView.Adapter inner = wrapper.getInnerAdapter();
        // The wrapper puts its headers first. With 2 headers, list position 2 is inner row 0,
        // while positions 0 and 1 give -2 and -1 and so get null; footers land past the inner
        // count and get null too.
        int innerPosition = position - wrapper.getHeadersCount();
        if (inner instanceof AZBaseAdapter && innerPosition >= 0 && innerPosition < inner.getItemCount()) {
            return ((AZBaseAdapter) inner).getSortLetters(innerPosition);
        }
        return null;
    }
}
