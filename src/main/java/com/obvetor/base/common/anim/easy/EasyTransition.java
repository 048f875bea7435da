package com.obvetor.base.common.anim.easy;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

/**
 * A shared-view transition between two activities: startActivity records where the shared views
 * are, and enter, called by the started activity, moves its views with the same ids from there to
 * their own places.
 */
public class EasyTransition {

    /**
     * Starts the activity with the shared views' places and without the window animation.
     */
    public static void startActivity(Intent intent, EasyTransitionOptions options) {
        Activity activity = options.getActivity();
        options.writeTo(intent);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Animates the shared views in over duration ms once they are laid out; the listener follows
     * the first view's animation. Does nothing when the activity wasn't started by startActivity.
     */
    public static void enter(Activity activity, long duration, Animator.AnimatorListener listener) {
        Intent intent = activity.getIntent();
        int[] ids = intent.getIntArrayExtra(EasyTransitionOptions.EXTRA_IDS);
        int[] bounds = intent.getIntArrayExtra(EasyTransitionOptions.EXTRA_BOUNDS);
        if (ids == null || bounds == null) {
            return;
        }
        boolean first = true;
        for (int i = 0; i < ids.length; i++) {
            View view = activity.findViewById(ids[i]);
            if (view != null) {
                animateFrom(view, bounds, i * 4, duration, first ? listener : null);
                first = false;
            }
        }
    }

    private static void animateFrom(final View view, final int[] bounds, final int at, final long duration,
                                    final Animator.AnimatorListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                view.setPivotX(0);
                view.setPivotY(0);
                view.setTranslationX(bounds[at] - location[0]);
                view.setTranslationY(bounds[at + 1] - location[1]);
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    view.setScaleX(bounds[at + 2] / (float) view.getWidth());
                    view.setScaleY(bounds[at + 3] / (float) view.getHeight());
                }
                ViewPropertyAnimator animator = view.animate().setDuration(duration)
                        .translationX(0).translationY(0).scaleX(1).scaleY(1);
                if (listener != null) {
                    animator.setListener(listener);
                }
                animator.start();
                return true;
            }
        });
    }
}
