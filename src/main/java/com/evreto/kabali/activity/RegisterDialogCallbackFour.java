package com.evreto.kabali.activity;

/**
 * onPositive only calls super.onPositive, so a press acts as in the base class.
 */
class RegisterDialogCallbackFour extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final RegisterActivity activity;

    RegisterDialogCallbackFour(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
        super.onPositive(materialDialog);
    }
}
