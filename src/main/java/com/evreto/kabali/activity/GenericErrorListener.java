/*
 * Turns a failed Volley request into an error view on GenericActivity, picking an icon and message
 * by error type and appending a tap-to-retry hint that GenericRetryClick can act on.
 */
package com.evreto.kabali.activity;

import com.evreto.kabali.R;

class GenericErrorListener implements com.android.volley.Response.ErrorListener {
    final GenericActivity activity;

    GenericErrorListener(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // NetworkError or NoConnectionError get the network icon, TimeoutError the time-out icon, and any other type the server-error
        // icon.
        if (volleyError instanceof com.android.volley.NetworkError || volleyError instanceof com.android.volley.NoConnectionError) {
            // The two strings are joined directly, so any space between them must come from the
            // string resources.
            activity.showError(R.drawable.ic_no_network, activity.getString(R.string.network_error) + activity.getString(R.string.tap_here_retry));
        } else if (volleyError instanceof com.android.volley.TimeoutError) {
            activity.showError(R.drawable.ic_time_out, activity.getString(R.string.timeout_error) + activity.getString(R.string.tap_here_retry));
        } else {
            // Any VolleyError subclass not matched above falls to this branch.
            activity.showError(R.drawable.ic_error, activity.getString(R.string.server_error) + activity.getString(R.string.tap_here_retry));
        }
    }
}
