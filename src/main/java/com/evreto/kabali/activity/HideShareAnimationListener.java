/*
 * Collapses the activity's share bar once its hide animation finishes.
 */
package com.evreto.kabali.activity;

import android.view.View;
import android.view.animation.Animation;

class HideShareAnimationListener implements Animation.AnimationListener {

    private final DownloadActivity activity;

    HideShareAnimationListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE is set only at the end, so the bar stays visible while it animates. It then takes
        // no layout space, unlike INVISIBLE.
        activity.shareLl.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
