/*
 * Shows the activity's share bar once its show animation finishes.
 */
package com.evreto.kabali.activity;

import android.view.View;
import android.view.animation.Animation;

class ShowShareAnimationListener implements Animation.AnimationListener {

    private final DownloadActivity activity;

    ShowShareAnimationListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The bar becomes VISIBLE only after the animation ends, so it stays in its earlier hidden
        // state while the animation runs.
        this.activity.shareLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
