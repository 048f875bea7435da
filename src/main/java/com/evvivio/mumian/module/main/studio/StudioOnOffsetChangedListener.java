/*
 * Swaps a large and a small title as an AppBarLayout collapses and expands. Each offset change is
 * compared with half the height difference of the two titles. A boolean remembers which title is
 * showing, so the fade animations run only once per crossing rather than on every scroll step.
 */
package com.evvivio.mumian.module.main.studio;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.google.android.material.appbar.AppBarLayout;

public class StudioOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * True while the large title is shown; starts true, matching a fully expanded bar.
     */
    private boolean isExpand = true;
    private View mTitleBig;
    private View mTitleSmall;

    public StudioOnOffsetChangedListener(View titleBig, View titleSmall) {
        this.mTitleBig = titleBig;
        this.mTitleSmall = titleSmall;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero when fully expanded and negative while collapsing. With a 200px
        // big title and a 56px small one, dis is 144 and the switch point is 72 (integer
        // division), so an offset of -80 collapses. Before layout both heights are 0, so any
        // nonzero offset counts as collapsed.
        int dis = mTitleBig.getHeight() - mTitleSmall.getHeight();
        // 滑过一半高度差时切换大小标题
        if (Math.abs(verticalOffset) > dis / 2) {
            if (!isExpand) {
                return;
            }
            isExpand = false;
            animShowSmall(mTitleSmall);
            animHide(mTitleBig);
        } else {
            if (isExpand) {
                return;
            }
            isExpand = true;
            animHide(mTitleSmall);
            animShow(mTitleBig);
        }
    }

    /**
     * 显示小标题
     */
    void animShowSmall(final View v) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        // Starts one view-height below its final place and slides up while fading in, both over
        // 300 ms; the set's false flag lets each animation keep its own interpolator.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(animationSet);
        // Visibility is set right after starting, so the view stays visible when the animation
        // finishes.
        v.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏view
     */
    void animHide(final View v) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the view's layout space, so the other title's position is not
                // shifted; until the fade ends the view stays visible.
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(alphaAnimation);
    }

    /**
     * 显示view
     */
    void animShow(final View v) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(alphaAnimation);
        v.setVisibility(View.VISIBLE);
    }

}
