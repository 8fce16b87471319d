package com.evreto.kabali.activity;

class ForgotPasswordDialogCallbackB extends com.afollestad.materialdialogs.l
{
    final ForgotPasswordActivity activity;

    ForgotPasswordDialogCallbackB(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void b(com.afollestad.materialdialogs.f dialog)
    {
        super.b(dialog);
    }
}
