package com.evreto.kabali.activity;

class PhotoViewerCallback implements com.squareup.a.m {

    private final DownloadActivity.PhotoViewer viewer;

    PhotoViewerCallback( DownloadActivity.PhotoViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void a() {
        // As in NewsViewCallback, only a tells the activity the image loaded.
        viewer.activity.onImageLoaded();
    }

    @Override
    public void b() { }

}
