package com.evreto.kabali.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the share panel to GONE only once its hide animation ends, so the panel stays drawn while
 * it animates out.
 */
class GalleryShareHideListener implements Animation.AnimationListener {
    final GalleryActivity activity;

    GalleryShareHideListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also removes the panel from layout, unlike the INVISIBLE used on page change.
        activity.shareLl.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
