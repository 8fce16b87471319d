package com.evreto.kabali.activity;

/**
 * onPositive only calls super.onPositive, so a press acts as in the base class.
 */
class LoginDialogCallbackTwo extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final LoginActivity activity;

    LoginDialogCallbackTwo(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
        super.onPositive(materialDialog);
    }
}
