package com.obvetor.base.common.anim.easy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The activity that starts a transition and its views shared with the next screen. The next screen
 * finds the views by their ids.
 */
public class EasyTransitionOptions {

    static final String EXTRA_IDS = "easy_transition_ids";
    static final String EXTRA_BOUNDS = "easy_transition_bounds";

    private final Activity activity;
    private final View[] views;

    private EasyTransitionOptions(Activity activity, View... views) {
        this.activity = activity;
        this.views = views;
    }

    public static EasyTransitionOptions makeTransitionOptions(Activity activity, View... views) {
        return new EasyTransitionOptions(activity, views);
    }

    Activity getActivity() {
        return activity;
    }

    /**
     * Puts each view's id and its screen bounds (left, top, width, height) into the intent.
     */
    void writeTo(Intent intent) {
        int[] ids = new int[views.length];
        int[] bounds = new int[views.length * 4];
        int[] location = new int[2];
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            view.getLocationOnScreen(location);
            ids[i] = view.getId();
            bounds[i * 4] = location[0];
            bounds[i * 4 + 1] = location[1];
            bounds[i * 4 + 2] = view.getWidth();
            bounds[i * 4 + 3] = view.getHeight();
        }
        intent.putExtra(EXTRA_IDS, ids);
        intent.putExtra(EXTRA_BOUNDS, bounds);
    }
}
