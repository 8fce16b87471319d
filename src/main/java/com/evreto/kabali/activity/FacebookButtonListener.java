/*
 * When the attached view is clicked, records a share under the label "Facebook", then passes a
 * bitmap captured from the activity's content view to shareToFacebook.
 */
package com.evreto.kabali.activity;

import android.view.View;

class FacebookButtonListener implements View.OnClickListener {

    private final DownloadActivity activity;

    FacebookButtonListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackShare("Facebook");
        activity.shareToFacebook(activity.captureContentView());
    }
}
