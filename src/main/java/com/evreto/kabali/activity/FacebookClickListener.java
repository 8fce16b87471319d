/*
 * Passes the bitmap held by the photo tap that created this listener to shareToFacebook. No
 * trackShare call is made on this path.
 */
package com.evreto.kabali.activity;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {

    private final PhotoTapListener tapListener;

    FacebookClickListener(PhotoTapListener photoTapListener) {
        this.tapListener = photoTapListener;
    }

    @Override
    public void onClick(View v) {
        tapListener.viewer.activity.shareToFacebook(tapListener.bitmap);
    }
}
