/*
 * Finishes a fan art upload once the server replies. It closes the progress dialog, then treats
 * only an exact success body as success.
 */
package com.evreto.kabali.activity;

import android.app.ProgressDialog;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class FanartUploadSuccessListener implements com.android.volley.Response.Listener<String> {

    private final FanartUploadActivity activity;
    private final ProgressDialog dialog;

    FanartUploadSuccessListener(FanartUploadActivity a, ProgressDialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        // This is an exact string match. A reply of {"code": 200} with a space, or with any extra
        // field, is treated as a failure and shows the server error toast.
        if(response.equals("{\"code\":200}")) {
            activity.onUploadSuccess();
        } else {
            AppUtils.showLongToast(activity, activity.getString(R.string.server_error));
        }

    }
}
