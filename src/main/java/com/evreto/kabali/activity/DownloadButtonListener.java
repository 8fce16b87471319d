/*
 * When the attached view is clicked, records a share under the label "Download", then saves a
 * bitmap captured from the activity's content view through saveToDownloads.
 */
package com.evreto.kabali.activity;

import android.view.View;

class DownloadButtonListener implements View.OnClickListener {

    private final DownloadActivity activity;

    DownloadButtonListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackShare("Download");
        activity.saveToDownloads(activity.captureContentView());
    }
}
