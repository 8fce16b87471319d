/*
 * Leaves the fan art screen when the attached view is clicked, by calling the activity's
 * onBackPressed.
 */
package com.evreto.kabali.activity;

import android.view.View;

class FanartBackButtonListener implements View.OnClickListener {

    private final FanartActivity activity;

    FanartBackButtonListener(FanartActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
