/*
 * Discards the string reply, for requests whose result needs no handling on the register screen.
 */
package com.evreto.kabali.activity;

class RegisterPictureNoopSuccessListener implements com.android.volley.Response.Listener<String> {
    final RegisterActivity activity;

    RegisterPictureNoopSuccessListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String success) {
    }
}
