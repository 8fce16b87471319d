/*
 * Returns to the previous screen when the attached view is clicked, by passing the click to the
 * activity's onBackPressed.
 */
package com.evreto.kabali.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    private final DownloadActivity activity;

    BackButtonListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
