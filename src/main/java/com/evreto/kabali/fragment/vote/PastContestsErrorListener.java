package com.evreto.kabali.fragment.vote;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;

/**
 * Error listener for the first load. NetworkError or NoConnectionError errors show the no-network screen, TimeoutError the timeout
 * screen, anything else the server error.
 */
class PastContestsErrorListener implements Response.ErrorListener {

    final PastContestsFragment owner;

    PastContestsErrorListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        if (error instanceof NetworkError || error instanceof NoConnectionError) {
            owner.showError(R.drawable.ic_no_network, owner.getString(R.string.network_error));
        } else if (error instanceof TimeoutError) {
            owner.showError(R.drawable.ic_time_out, owner.getString(R.string.timeout_error));
        } else {
            owner.showError(R.drawable.ic_error, owner.getString(R.string.server_error));
        }

    }

}
