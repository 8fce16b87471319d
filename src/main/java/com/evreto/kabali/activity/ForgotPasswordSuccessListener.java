/*
 * Volley success handler for the password reset request. It dismisses the progress dialog and
 * hands the JSON reply to handleResetResponse, but unlike the error path it leaves loginBtn as it
 * is.
 */
package com.evreto.kabali.activity;

import org.json.JSONObject;

class ForgotPasswordSuccessListener implements com.android.volley.Response.Listener<JSONObject>
{
    final ForgotPasswordActivity activity;

    ForgotPasswordSuccessListener(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onResponse(JSONObject response)
    {
        if (activity != null)
        {
            activity.progressDialog.dismiss();
            activity.handleResetResponse(response);
        }

    }
}
