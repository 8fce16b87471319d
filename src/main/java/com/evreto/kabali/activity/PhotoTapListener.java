package com.evreto.kabali.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Reacts to a tap on a displayed photo. A user without an account is offered a login/register
 * dialog. Any other user is asked for storage permission, and then the activity's four
 * share/download buttons are pointed at this listener, so that they act on the tapped bitmap.
 */
class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {

    final DownloadActivity.PhotoViewer viewer;
    final  Bitmap bitmap;

    PhotoTapListener(DownloadActivity.PhotoViewer viewer, Bitmap bitmap) {
        this.viewer = viewer;
        this.bitmap = bitmap;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // "715" is the mobile number of a user who has not logged in or registered
        if("715".equals(AppUtils.getSavedUser(viewer.activity).getMobile()))
            AppUtils.showTwoButtonDialog(viewer.activity, viewer.activity.getString(R.string.app_name), "You need to login or register to share/download this content.", R.mipmap.ic_launcher, "Login/Register", "Cancel", new LoginDialogCallback(this));
        else {
            // The buttons are bound right after the permission request, without waiting for its
            // result. Each tap rebinds all four buttons, so they always act on the bitmap of the
            // most recently tapped photo.
            viewer.activity.requestStoragePermission();
            viewer.activity.whatsAppBtn.setOnClickListener(new WhatsappClickListener(this));
            viewer.activity.fbShareBtn.setOnClickListener(new FacebookClickListener(this));
            viewer.activity.shareBtn.setOnClickListener(new ShareClickListener(this));
            viewer.activity.downloadBtn.setOnClickListener(new DownloadClickListener(this));
        }
    }
}
