/*
 * Opens ImagePicker from the register screen on each tap of the bound view, passing the activity
 * and the value 2.
 */
package com.evreto.kabali.activity;

import android.view.View;

import com.evreto.kabali.helper.ImagePicker;

class RegisterPickImageClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterPickImageClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.openImagePicker(activity, 2);
    }
}
