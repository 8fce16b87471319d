package com.evreto.kabali.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the share panel VISIBLE when its show animation ends, and the start and repeat callbacks
 * do nothing.
 */
class GalleryShareShowListener implements Animation.AnimationListener {
    final GalleryActivity activity;

    GalleryShareShowListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Until the animation finishes, the panel keeps whatever visibility it had.
        activity.shareLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
