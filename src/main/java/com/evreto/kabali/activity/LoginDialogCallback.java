package com.evreto.kabali.activity;

class LoginDialogCallback extends com.afollestad.materialdialogs.l {

    private final PhotoTapListener tapListener;

    LoginDialogCallback(PhotoTapListener photoTapListener) {
        this.tapListener = photoTapListener;
    }

    @Override
    public void b(com.afollestad.materialdialogs.f dialog) {
        super.b(dialog);
        // Splash is the login/register route offered by the dialog; c only calls the superclass.
        tapListener.viewer.activity.goToSplash();
    }

    @Override
    public void c(com.afollestad.materialdialogs.f dialog) {
        super.c(dialog);
    }
}
