package com.evreto.kabali.activity;

class GenericDialogCallback extends com.afollestad.materialdialogs.l {

    private final DownloadClick owner;

    GenericDialogCallback(DownloadClick click) {
        this.owner = click;
    }

    @Override
    public void b(com.afollestad.materialdialogs.f dialog) {
        super.b(dialog);
        // After the superclass handling, this goes to the splash screen; c adds nothing beyond
        // super.
        owner.activity.goToSplash();
    }

    @Override
    public void c(com.afollestad.materialdialogs.f dialog) {
        super.c(dialog);
    }
}
