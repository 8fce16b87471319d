package com.evreto.kabali.activity;

class ForgotPasswordDialogCallbackC extends com.afollestad.materialdialogs.l
{

    final ForgotPasswordActivity activity;

    ForgotPasswordDialogCallbackC(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void b(com.afollestad.materialdialogs.f dialog)
    {
        super.b(dialog);
    }
}
