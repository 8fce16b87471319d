/*
 * Opens the image picker for the upload activity when the attached view is clicked. The chosen
 * image comes back to that activity.
 */
package com.evreto.kabali.activity;

import android.view.View;

import com.evreto.kabali.helper.ImagePicker;

class FanartImagePickListener implements View.OnClickListener {

    private final FanartUploadActivity activity;

    FanartImagePickListener(FanartUploadActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.openImagePicker(activity, 2);
    }
}
