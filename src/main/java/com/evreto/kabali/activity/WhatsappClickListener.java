/*
 * Passes the bitmap held by the photo tap that created this listener to shareToWhatsApp. No
 * trackShare call is made on this path.
 */
package com.evreto.kabali.activity;

import android.view.View;

class WhatsappClickListener implements View.OnClickListener {

    private final PhotoTapListener tapListener;

    WhatsappClickListener(PhotoTapListener photoTapListener) {
        this.tapListener = photoTapListener;
    }

    @Override
    public void onClick(View v) {
        tapListener.viewer.activity.shareToWhatsApp(tapListener.bitmap);
    }
}
