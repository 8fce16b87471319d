package com.evreto.kabali.activity;

import org.json.JSONObject;

/**
 * Finishes a presence check: closes the progress dialog, re-enables loginBtn, then passes the JSON
 * reply to handlePresenceResponse.
 */
class ForgotPasswordSuccessListener2 implements com.android.volley.Response.Listener<JSONObject> {
    final ForgotPasswordActivity activity;

    ForgotPasswordSuccessListener2(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Skipped when built with a null activity.
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.loginBtn.setEnabled(true);
            activity.handlePresenceResponse(jsonObject);
        }
    }
}
