package com.evreto.kabali.activity;

import com.evreto.kabali.R;

/**
 * Chooses the error view by error type. Every message ends with the tap-to-retry hint.
 */
class GenericErrorListener implements com.a.a.x {
    final GenericActivity activity;

    GenericErrorListener(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ad volleyError) {
        // m or o get the network icon, ac the time-out icon, and any other type the server-error
        // icon.
        if (volleyError instanceof com.a.a.m || volleyError instanceof com.a.a.o) {
            activity.showError(R.drawable.ic_no_network, activity.getString(R.string.network_error) + activity.getString(R.string.tap_here_retry));
        } else if (volleyError instanceof com.a.a.ac) {
            activity.showError(R.drawable.ic_time_out, activity.getString(R.string.timeout_error) + activity.getString(R.string.tap_here_retry));
        } else {
            activity.showError(R.drawable.ic_error, activity.getString(R.string.server_error) + activity.getString(R.string.tap_here_retry));
        }
    }
}
