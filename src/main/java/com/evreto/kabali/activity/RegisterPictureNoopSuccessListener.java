package com.evreto.kabali.activity;

/**
 * Ignores the reply, so the outcome is never shown to the user.
 */
class RegisterPictureNoopSuccessListener implements com.a.a.y<String> {
    final RegisterActivity activity;

    RegisterPictureNoopSuccessListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String success) {
    }
}
