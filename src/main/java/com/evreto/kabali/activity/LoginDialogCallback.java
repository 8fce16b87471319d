package com.evreto.kabali.activity;

class LoginDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    private final PhotoTapListener tapListener;

    LoginDialogCallback(PhotoTapListener photoTapListener) {
        this.tapListener = photoTapListener;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onPositive(dialog);
        // Splash is the login/register route offered by the dialog; onNegative only calls the superclass.
        tapListener.viewer.activity.goToSplash();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
