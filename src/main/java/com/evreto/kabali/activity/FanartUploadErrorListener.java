/*
 * Ends a failed fan art upload by closing the progress dialog and showing one long toast that
 * names the kind of failure.
 */
package com.evreto.kabali.activity;

import android.app.ProgressDialog;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class FanartUploadErrorListener implements com.android.volley.Response.ErrorListener {

    private final FanartUploadActivity activity;
    private final ProgressDialog dialog;


    FanartUploadErrorListener(FanartUploadActivity a, ProgressDialog d) {
        this.activity = a;
        this.dialog = d;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The dialog is dismissed first, whatever the error, so the progress indicator never
        // outlives the request.
        dialog.dismiss();
        // Network and no-connection failures share one message. Timeouts get their own message.
        // Every other Volley error, such as a server or parse error, falls through to the generic
        // server error text.
        if ((error instanceof com.android.volley.NetworkError) || (error instanceof com.android.volley.NoConnectionError)) {
            AppUtils.showLongToast(this.activity, this.activity.getString(R.string.network_error));
        } else if (error instanceof com.android.volley.TimeoutError) {
            AppUtils.showLongToast(this.activity, this.activity.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(this.activity, this.activity.getString(R.string.server_error));
        }
    }
}
