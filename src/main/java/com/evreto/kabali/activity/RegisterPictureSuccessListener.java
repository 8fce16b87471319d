/*
 * Closes the progress dialog, then reports the result of a picture update in a toast.
 */
package com.evreto.kabali.activity;

import com.evreto.kabali.helper.AppUtils;

class RegisterPictureSuccessListener implements com.android.volley.Response.Listener<String> {
    final RegisterActivity activity;

    RegisterPictureSuccessListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String success) {
        activity.progressDialog.dismiss();
        // Success needs the exact text {"code":200}. Extra whitespace or any other field in the
        // reply leads to the failure toast.
        if (success.equals("{\"code\":200}")) {
            AppUtils.showLongToast(activity, "Profile picture updated successfully.");
        } else {
            AppUtils.showLongToast(activity, "Profile picture update failed. Try again later.");
        }
    }
}
