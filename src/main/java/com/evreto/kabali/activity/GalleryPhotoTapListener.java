/*
 * Reacts to a tap on a gallery photo once its image has loaded. A saved user whose mobile is "715"
 * gets the login/register prompt. Any other user has the bitmap stored as currentBitmap and then
 * goes through checkPermissionAndShare.
 */
package com.evreto.kabali.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class GalleryPhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
    final GalleryPagerAdapter pagerAdapter;
    final BitmapDrawable[] drawables;

    GalleryPhotoTapListener(GalleryPagerAdapter pagerAdapter, BitmapDrawable[] drawables) {
        this.pagerAdapter = pagerAdapter;
        this.drawables = drawables;
    }

    @Override
    public void onPhotoTap(View view, float v, float v1) {
        // The slot is null until GalleryImageLoadCallback succeeds, so taps on a placeholder or a
        // failed load do nothing.
        if (drawables[0] != null) {
            if ("715".equals(AppUtils.getSavedUser(pagerAdapter.activity).getMobile())) {
                AppUtils.showTwoButtonDialog(
                        pagerAdapter.activity, pagerAdapter.activity.getString(R.string.app_name), "You need to login or register to share/download this content.",
                        R.mipmap.ic_launcher, "Login/Register", "Cancel",
                        new GalleryLoginDialogCallback(this)
                );
            } else {
                pagerAdapter.activity.currentBitmap = drawables[0].getBitmap();
                pagerAdapter.activity.checkPermissionAndShare();
            }
        }
    }
}
