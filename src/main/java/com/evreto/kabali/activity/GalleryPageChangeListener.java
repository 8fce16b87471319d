/*
 * Closes the gallery's share panel when another page is selected, so a panel opened for one image
 * does not stay open over the next.
 */
package com.evreto.kabali.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    final GalleryActivity activity;

    GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Sets INVISIBLE and clears shareVisible together, so the activity's flag matches the
        // panel.
        if (activity.shareLl.getVisibility() == View.VISIBLE) {
            activity.shareLl.setVisibility(View.INVISIBLE);
            activity.shareVisible = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
