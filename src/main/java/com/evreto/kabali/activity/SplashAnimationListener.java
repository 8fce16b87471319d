/*
 * Opens the main screen once the splash animation finishes. The start, cancel and repeat events
 * are ignored.
 */
package com.evreto.kabali.activity;

import android.animation.Animator;

class SplashAnimationListener implements Animator.AnimatorListener {
    private final SplashActivity activity;

    SplashAnimationListener(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.openMain();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
