/*
 * Records a "Facebook" event, then passes the gallery's currentBitmap to shareOnFacebook.
 */
package com.evreto.kabali.activity;

import android.view.View;

class GalleryFacebookShareClick implements View.OnClickListener {
    final GalleryActivity activity;

    GalleryFacebookShareClick(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackEvent("Facebook");
        // currentBitmap is set by GalleryPhotoTapListener when a loaded photo is tapped.
        activity.shareOnFacebook(activity.currentBitmap);
    }
}
