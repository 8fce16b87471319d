/*
 * Third dialog callback of the forgot-password screen, shaped like the other two. Its onPositive
 * only calls through to the base ButtonCallback.
 */
package com.evreto.kabali.activity;

class ForgotPasswordDialogCallbackC extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback
{

    final ForgotPasswordActivity activity;

    ForgotPasswordDialogCallbackC(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog)
    {
        super.onPositive(dialog);
    }
}
