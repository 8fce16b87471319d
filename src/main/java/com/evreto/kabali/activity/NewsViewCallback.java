package com.evreto.kabali.activity;

class NewsViewCallback implements com.squareup.a.m {

    private final DownloadActivity.NewsView view;

    NewsViewCallback(DownloadActivity.NewsView view) {
        this.view = view;
    }

    @Override
    public void a() {
        // Only a notifies the activity; b does nothing.
        view.activity.onImageLoaded();
    }

    @Override
    public void b() { }

}
