/*
 * When a picture update request fails, closes the progress dialog and shows the same failure toast
 * that RegisterPictureSuccessListener uses for an unexpected reply.
 */
package com.evreto.kabali.activity;

import com.evreto.kabali.helper.AppUtils;

class RegisterPictureErrorListener implements com.android.volley.Response.ErrorListener {
    final RegisterActivity activity;

    RegisterPictureErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.progressDialog.dismiss();
        AppUtils.showLongToast(activity, "Profile picture update failed. Try again later.");
    }
}
