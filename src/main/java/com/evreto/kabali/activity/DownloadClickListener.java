/*
 * Saves the bitmap held by the photo tap that created this listener. It does not capture the
 * screen and does not call trackShare.
 */
package com.evreto.kabali.activity;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {

    private final PhotoTapListener tapListener;

    DownloadClickListener(PhotoTapListener photoTapListener) {
        this.tapListener = photoTapListener;
    }

    @Override
    public void onClick(View v) {
        tapListener.viewer.activity.saveToDownloads(tapListener.bitmap);
    }
}
