/*
 * Shares the bitmap held by the photo tap that created this listener. It does not capture the
 * screen and does not call trackShare.
 */
package com.evreto.kabali.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    private final PhotoTapListener tapListener;

    ShareClickListener(PhotoTapListener photoTapListener) {
        this.tapListener = photoTapListener;
    }

    @Override
    public void onClick(View v) {
        tapListener.viewer.activity.shareImage(tapListener.bitmap);
    }
}
