/*
 * Finishes a login request by closing the progress dialog and re-enabling loginBtn, then passing
 * the JSON reply to handleResponse, which runs with the button already enabled.
 */
package com.evreto.kabali.activity;

import org.json.JSONObject;

class LoginSuccessListener implements com.android.volley.Response.Listener<JSONObject> {
    final LoginActivity activity;

    LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.loginBtn.setEnabled(true);
            activity.handleResponse(response);
        }
    }
}
