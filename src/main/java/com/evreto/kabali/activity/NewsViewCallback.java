/*
 * Tells the activity when Picasso finishes loading an image into a news view.
 */
package com.evreto.kabali.activity;

class NewsViewCallback implements com.squareup.picasso.Callback {

    private final DownloadActivity.NewsView view;

    NewsViewCallback(DownloadActivity.NewsView view) {
        this.view = view;
    }

    @Override
    public void onSuccess() {
        // Only onSuccess notifies the activity; onError does nothing.
        view.activity.onImageLoaded();
    }

    @Override
    public void onError() { }

}
