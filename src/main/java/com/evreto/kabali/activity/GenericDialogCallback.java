package com.evreto.kabali.activity;

class GenericDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {

    private final DownloadClick owner;

    GenericDialogCallback(DownloadClick click) {
        this.owner = click;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onPositive(dialog);
        // After the superclass handling, this goes to the splash screen; onNegative adds nothing beyond
        // super.
        owner.activity.goToSplash();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
