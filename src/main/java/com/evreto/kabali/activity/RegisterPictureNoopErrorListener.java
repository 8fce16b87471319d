package com.evreto.kabali.activity;

/**
 * Ignores errors, so a failure is neither shown nor retried.
 */
class RegisterPictureNoopErrorListener implements com.a.a.x {
    final RegisterActivity activity;

    RegisterPictureNoopErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ad volleyError) {
    }
}
