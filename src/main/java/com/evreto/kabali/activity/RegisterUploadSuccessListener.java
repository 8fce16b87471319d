/*
 * On a successful upload request, closes the progress dialog first, then lets handleLoginResponse
 * process the JSON reply.
 */
package com.evreto.kabali.activity;

import org.json.JSONObject;

class RegisterUploadSuccessListener implements com.android.volley.Response.Listener<JSONObject> {
    final RegisterActivity activity;

    RegisterUploadSuccessListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.handleLoginResponse(jsonObject);
        }
    }
}
