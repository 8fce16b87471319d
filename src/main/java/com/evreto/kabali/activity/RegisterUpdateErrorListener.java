/*
 * Handles a failed profile update on the registration screen by closing its progress dialog and
 * showing a retry toast.
 */
package com.evreto.kabali.activity;

import com.evreto.kabali.helper.AppUtils;

class RegisterUpdateErrorListener implements com.android.volley.Response.ErrorListener {
    private final RegisterActivity activity;

    RegisterUpdateErrorListener(RegisterActivity a) {
        activity = a;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The field is final, so this check only skips the work when the listener was built with a
        // null activity.
        if(activity != null) {
            activity.progressDialog.dismiss();
            AppUtils.showLongToast(activity, "User Profile update failed. Try again later.");
        }
    }
}
