package com.evreto.kabali.activity;

class ForgotPasswordDialogCallbackA extends com.afollestad.materialdialogs.l
{
    final ForgotPasswordActivity activity;

    ForgotPasswordDialogCallbackA(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void b(com.afollestad.materialdialogs.f dialog)
    {
        super.b(dialog);

    }
}
