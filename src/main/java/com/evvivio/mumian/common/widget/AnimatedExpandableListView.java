/*
 * Expanding marks the group in the adapter's mExpanding set and then calls expandGroup. The layout
 * that follows asks getChildView for the group's rows, and getChildView fades in the rows of any
 * marked group. The mark is dropped after the same 200 ms that a fade lasts. Collapsing works the
 * other way round: the group's rows that are on screen fade out, and collapseGroup runs only once
 * that fade has ended. Both animated methods need an AnimatedExpandableListAdapter passed to
 * setAdapter first, and otherwise behave like the plain calls.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * An ExpandableListView whose groups can open and close with an animation: the rows of an opening
 * group fade in, those of a closing group fade out before it closes. Its adapter must be an
 * AnimatedExpandableListAdapter, which supplies the rows through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * The fades and the postDelayed waits share this length in milliseconds, so the delayed unmark
     * and the delayed collapse happen just as a fade ends.
     */
    private static final int ANIMATION_DURATION = 200;

    private AnimatedExpandableListAdapter mAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter leaves mAdapter null, and the animated methods then fall back to
        // expandGroup and collapseGroup with no fade.
        mAdapter = adapter instanceof AnimatedExpandableListAdapter ? (AnimatedExpandableListAdapter) adapter : null;
    }

    public boolean expandGroupWithAnimation(final int groupPosition) {
        if (mAdapter == null) {
            return expandGroup(groupPosition);
        }
        // The mark has to be in place before expandGroup, because the rows are built during the
        // layout that expandGroup triggers and getChildView fades them only while their group is
        // marked.
        mAdapter.mExpanding.add(groupPosition);
        boolean expanded = expandGroup(groupPosition);
        // Unmarking after the fade means rows built later, for example by scrolling, appear
        // without fading in.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.mExpanding.remove(groupPosition);
            }
        }, ANIMATION_DURATION);
        return expanded;
    }

    public boolean collapseGroupWithAnimation(final int groupPosition) {
        if (mAdapter == null) {
            return collapseGroup(groupPosition);
        }
        boolean fading = false;
        // getChildCount counts only the row views on screen, so view i is flat position
        // getFirstVisiblePosition() + i. getExpandableListPosition turns that position into a
        // packed group and child.
        for (int i = 0; i < getChildCount(); i++) {
            long packed = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPosition) {
                getChildAt(i).startAnimation(fade(1f, 0f));
                fading = true;
            }
        }
        // When no child row of the group is on screen, because it is closed or scrolled away,
        // there is nothing to fade and it closes at once.
        if (!fading) {
            return collapseGroup(groupPosition);
        }
        // The result is true before collapseGroup has run, so the caller does not learn that
        // call's own result.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseGroup(groupPosition);
            }
        }, ANIMATION_DURATION);
        return true;
    }

    private static Animation fade(float from, float to) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(ANIMATION_DURATION);
        // A fade-out keeps alpha 0 after it ends, so the rows do not flash back to full opacity
        // before the delayed collapse removes them. A fade-in ends at normal alpha.
        animation.setFillAfter(to == 0f);
        return animation;
    }

    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        /**
         * Holds the group positions whose expand fade is still running. Only the outer list view
         * adds and removes entries, which Java allows for a nested class's private field.
         */
        private final Set<Integer> mExpanding = new HashSet<>();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // A recycled convertView may still hold a finished fade-out that left it at alpha 0.
            // Clearing it first makes reused rows visible again.
            view.clearAnimation();
            if (mExpanding.contains(groupPosition)) {
                view.startAnimation(fade(0f, 1f));
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            // This is final so that subclasses give their counts through getRealChildrenCount,
            // alongside getRealChildView.
            return getRealChildrenCount(groupPosition);
        }
    }
}
