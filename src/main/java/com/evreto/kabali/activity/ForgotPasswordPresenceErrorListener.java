package com.evreto.kabali.activity;

/**
 * Like the success path, this re-enables loginBtn, so the user can submit again after an
 * error.
 */
class ForgotPasswordPresenceErrorListener implements com.android.volley.Response.ErrorListener {
    final ForgotPasswordActivity activity;

    ForgotPasswordPresenceErrorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Skipped when built with a null activity.
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.loginBtn.setEnabled(true);
            activity.handleError(volleyError);
        }
    }
}
