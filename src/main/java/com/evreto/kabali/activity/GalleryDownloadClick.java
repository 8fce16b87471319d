/*
 * Records a "Download" event, then passes the gallery's currentBitmap to saveToDownloads.
 */
package com.evreto.kabali.activity;

import android.view.View;

class GalleryDownloadClick implements View.OnClickListener {
    final GalleryActivity activity;

    GalleryDownloadClick(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackEvent("Download");
        // currentBitmap is set by GalleryPhotoTapListener when a loaded photo is tapped.
        activity.saveToDownloads(activity.currentBitmap);
    }
}
