/*
 * Dismisses the news tutorial overlay on the first touch while it is shown, and records it as done
 * under the key "newsTut".
 */
package com.evreto.kabali.activity;

import android.view.MotionEvent;
import android.view.View;

class TutorialTouchListener implements  View.OnTouchListener {

    private final ViewPagerActivity activity;

    TutorialTouchListener(ViewPagerActivity a) {
        this.activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Later touches, once the overlay is gone, skip this block entirely and so do not write
        // the preference again.
        if(activity.tutorialLayout.getVisibility() == View.VISIBLE) {
            activity.prefs.setString("newsTut", "done");
            activity.tutorialLayout.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the view still receives it, for example
        // for swiping.
        return false;
    }
}
