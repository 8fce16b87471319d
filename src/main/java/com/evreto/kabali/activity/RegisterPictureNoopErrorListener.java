/*
 * Ignores request failures. No dialog is dismissed and no message is shown, so callers must close
 * any progress dialog themselves.
 */
package com.evreto.kabali.activity;

class RegisterPictureNoopErrorListener implements com.android.volley.Response.ErrorListener {
    final RegisterActivity activity;

    RegisterPictureNoopErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
