/*
 * Handles the buttons of the upload confirmation dialog. The positive button starts the upload of
 * the selected image, and the negative button only runs the library's default handling, so no
 * upload begins.
 */
package com.evreto.kabali.activity;

class FanartUploadDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    private final  FanartUploadActivity activity;

    FanartUploadDialogCallback(FanartUploadActivity a) {
        this.activity = a;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onPositive(dialog);
        // This runs after the superclass handling, so the library's own positive-button behaviour
        // happens before the upload starts.
        activity.uploadSelectedImage();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
