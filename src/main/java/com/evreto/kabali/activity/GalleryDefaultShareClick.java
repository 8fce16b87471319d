/*
 * Records a "Default share" event, then passes the gallery's currentBitmap to shareBitmap.
 */
package com.evreto.kabali.activity;

import android.view.View;

class GalleryDefaultShareClick implements View.OnClickListener {
    final GalleryActivity activity;

    GalleryDefaultShareClick(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackEvent("Default share");
        // currentBitmap is set by GalleryPhotoTapListener when a loaded photo is tapped.
        activity.shareBitmap(activity.currentBitmap);
    }
}
