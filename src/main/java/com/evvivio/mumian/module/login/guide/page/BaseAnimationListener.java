/*
 * Supplies empty start and repeat callbacks, so a subclass only has to write onAnimationEnd.
 */
package com.evvivio.mumian.module.login.guide.page;

import android.view.animation.Animation;

public abstract class BaseAnimationListener implements Animation.AnimationListener{
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
