package com.evreto.kabali.activity;

import org.json.JSONObject;

class ForgotPasswordSuccessListener implements com.a.a.y<JSONObject>
{
    final ForgotPasswordActivity activity;

    ForgotPasswordSuccessListener(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void a(JSONObject response)
    {
        if (activity != null)
        {
            activity.progressDialog.dismiss();
            activity.handleResetResponse(response);
        }

    }
}
