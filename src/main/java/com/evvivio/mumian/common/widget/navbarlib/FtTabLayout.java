package com.evvivio.mumian.common.widget.navbarlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs: each visible child is one tab, and its index counts visible children only, so a
 * tab set to GONE takes no index. A tap selects the tab and reports it; the listener may veto
 * the change by returning true. Children that are IFtTab are told when they are selected or not.
 */
public class FtTabLayout extends LinearLayout {

    public interface OnSelectedChangeListener {
        /**
         * @return true when the listener handled the tap itself and the selection must stay.
         */
        boolean onSelectedChange(View view, int index);
    }

    private final List<View> mTabs = new ArrayList<>();
    private int mCurrentIndex = -1;
    private OnSelectedChangeListener mListener;

    public FtTabLayout(Context context) {
        super(context);
    }

    public FtTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FtTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        reset();
    }

    /**
     * Collects the visible children again and clears the selection, so the next setCurrentIndex
     * selects and reports even the index that was selected before.
     */
    public void reset() {
        for (View tab : mTabs) {
            setTabSelected(tab, false);
            tab.setOnClickListener(null);
        }
        mTabs.clear();
        mCurrentIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int index = mTabs.size();
            mTabs.add(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentIndex(index);
                }
            });
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        mListener = listener;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setCurrentIndex(int index) {
        setCurrentIndex(index, true);
    }

    /**
     * Selects the tab at index. With notify the listener hears of it first and may keep the
     * current tab; without it (a pager following a swipe) only the tabs change.
     */
    public void setCurrentIndex(int index, boolean notify) {
        if (index < 0 || index >= mTabs.size() || index == mCurrentIndex) {
            return;
        }
        View tab = mTabs.get(index);
        if (notify && mListener != null && mListener.onSelectedChange(tab, index)) {
            return;
        }
        if (mCurrentIndex >= 0) {
            setTabSelected(mTabs.get(mCurrentIndex), false);
        }
        mCurrentIndex = index;
        setTabSelected(tab, true);
    }

    private static void setTabSelected(View tab, boolean selected) {
        if (tab instanceof IFtTab) {
            IFtTab ftTab = (IFtTab) tab;
            if (selected) {
                ftTab.selected();
                ftTab.anim();
            } else {
                ftTab.unselected();
                ftTab.endanim();
            }
        } else {
            tab.setSelected(selected);
        }
    }
}
