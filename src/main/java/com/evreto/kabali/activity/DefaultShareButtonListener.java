/*
 * When the attached view is clicked, records a share under the label "Default share", then hands a
 * bitmap captured from the activity's content view to shareImage.
 */
package com.evreto.kabali.activity;

import android.view.View;

class DefaultShareButtonListener implements View.OnClickListener {

    private final DownloadActivity activity;

    DefaultShareButtonListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackShare("Default share");
        activity.shareImage(activity.captureContentView());
    }
}
