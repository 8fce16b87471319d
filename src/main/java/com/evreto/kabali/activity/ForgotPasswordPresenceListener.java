package com.evreto.kabali.activity;

import org.json.JSONObject;

/**
 * Finishes a presence check: closes the progress dialog, then passes the JSON reply to
 * handlePresenceResponse, with loginBtn enabled again.
 */
class ForgotPasswordPresenceListener implements com.android.volley.Response.Listener<JSONObject> {
    final ForgotPasswordActivity activity;

    ForgotPasswordPresenceListener(ForgotPasswordActivity activity) {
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
