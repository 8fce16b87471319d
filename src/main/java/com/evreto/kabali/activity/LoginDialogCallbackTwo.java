package com.evreto.kabali.activity;

/**
 * b only calls super.b, so a press acts as in the base class.
 */
class LoginDialogCallbackTwo extends com.afollestad.materialdialogs.l {
    final LoginActivity activity;

    LoginDialogCallbackTwo(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.afollestad.materialdialogs.f materialDialog) {
        super.b(materialDialog);
    }
}
