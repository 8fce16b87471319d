package com.evreto.kabali.activity;

/**
 * b only calls super.b, so a press acts as in the base class.
 */
class RegisterDialogCallbackOne extends com.afollestad.materialdialogs.l {
    final RegisterActivity activity;

    RegisterDialogCallbackOne(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.afollestad.materialdialogs.f materialDialog) {
        super.b(materialDialog);
    }
}
