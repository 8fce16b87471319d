package com.evreto.kabali.activity;

class FanartUploadDialogCallback extends com.afollestad.materialdialogs.l {

    private final  FanartUploadActivity activity;

    FanartUploadDialogCallback(FanartUploadActivity a) {
        this.activity = a;
    }

    @Override
    public void b(com.afollestad.materialdialogs.f dialog) {
        super.b(dialog);
        // Upload starts only from b, after superclass handling; c leaves the selected image
        // unsent.
        activity.uploadSelectedImage();
    }

    @Override
    public void c(com.afollestad.materialdialogs.f dialog) {
        super.c(dialog);
    }
}
