/*
 * Records a "Whatsapp" event, then passes the gallery's currentBitmap to shareToWhatsApp.
 */
package com.evreto.kabali.activity;

import android.view.View;

class GalleryWhatsappShareClick implements View.OnClickListener {
    final GalleryActivity activity;

    GalleryWhatsappShareClick(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackEvent("Whatsapp");
        // currentBitmap is set by GalleryPhotoTapListener when a loaded photo is tapped.
        activity.shareToWhatsApp(activity.currentBitmap);
    }
}
