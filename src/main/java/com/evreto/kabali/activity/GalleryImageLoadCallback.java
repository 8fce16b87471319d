package com.evreto.kabali.activity;

import android.graphics.drawable.BitmapDrawable;

import uk.co.senab.photoview.PhotoView;

/**
 * Picasso callback for one gallery page. On success it sets the activity's imageLoaded flag and
 * stores the loaded drawable in the one-slot array shared with that page's tap listener, and on
 * error it does nothing.
 */
class GalleryImageLoadCallback implements com.squareup.picasso.Callback {
    final GalleryPagerAdapter pagerAdapter;
    final BitmapDrawable[] drawables;
    final PhotoView photoView;

    GalleryImageLoadCallback(GalleryPagerAdapter pagerAdapter, BitmapDrawable[] drawables, PhotoView photoView) {
        this.pagerAdapter = pagerAdapter;
        this.drawables = drawables;
        this.photoView = photoView;
    }

    @Override
    public void onSuccess() {
        pagerAdapter.activity.imageLoaded = true;
        // Until this runs the slot stays null, so taps on the page are ignored.
        drawables[0] = (BitmapDrawable) photoView.getDrawable();
    }

    @Override
    public void onError() {

    }
}
