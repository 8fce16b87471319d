/*
 * Second forgot-password dialog callback. Its positive handler defers to the MaterialDialog base
 * behaviour and adds nothing of its own.
 */
package com.evreto.kabali.activity;

class ForgotPasswordDialogCallbackB extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
{
    final ForgotPasswordActivity activity;

    ForgotPasswordDialogCallbackB(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog)
    {
        super.onPositive(dialog);
    }
}
