/*
 * Shows the fragment's full-screen error view when the first-page gallery request fails. The icon
 * and message depend on the Volley error type: network or no connection, then timeout, and
 * anything else counts as a server error. showError also adds the tap-to-retry text and the retry
 * handler.
 */
package com.evreto.kabali.fragment.details;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.evreto.kabali.R;

//Error listener to handle errors in initial api call
class GalleryLoadErrorListener implements Response.ErrorListener {
    final GalleryListFragment fragment;

    GalleryLoadErrorListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // This skips all view work when the response arrives after the fragment has left its
        // activity.
        if (!(fragment.getActivity() == null) && fragment.isAdded()) {
            if (error instanceof NetworkError || error instanceof NoConnectionError)
                fragment.showError(R.drawable.ic_no_network, fragment.getString(R.string.network_error));
            else if (error instanceof TimeoutError)
                fragment.showError(R.drawable.ic_time_out, fragment.getString(R.string.timeout_error));
            else fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
        }
    }
}
