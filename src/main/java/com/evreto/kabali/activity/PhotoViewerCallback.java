/*
 * Tells the activity when Picasso has loaded the image into a photo viewer. Load errors are
 * ignored.
 */
package com.evreto.kabali.activity;

class PhotoViewerCallback implements com.squareup.picasso.Callback {

    private final DownloadActivity.PhotoViewer viewer;

    PhotoViewerCallback( DownloadActivity.PhotoViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onSuccess() {
        viewer.activity.onImageLoaded();
    }

    @Override
    public void onError() { }

}
