/*
 * Button callback for a forgot-password dialog. A positive press does only what the base
 * MaterialDialog ButtonCallback does by default.
 */
package com.evreto.kabali.activity;

class ForgotPasswordDialogCallbackA extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
{
    final ForgotPasswordActivity activity;

    ForgotPasswordDialogCallbackA(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog)
    {
        super.onPositive(dialog);

    }
}
