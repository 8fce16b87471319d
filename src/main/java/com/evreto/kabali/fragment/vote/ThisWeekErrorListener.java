/*
 * Handles a failed current-contest request on the this-week screen. When the fragment is still
 * attached, it hides the progress bar and shows an error screen whose icon and text match the
 * Volley error.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;

/**
 * Error listener for the contest request. NetworkError or NoConnectionError errors show the no-network screen, TimeoutError the timeout
 * screen, anything else the server error.
 */
class ThisWeekErrorListener implements Response.ErrorListener {

    final ThisWeekContestFragment fragment;

    ThisWeekErrorListener(ThisWeekContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Replies can arrive after the fragment is detached, when getString and its views can no
        // longer be used.
        if (fragment.getActivity() == null || !fragment.isAdded())
            return;

        fragment.mProgressBar.setVisibility(View.INVISIBLE);

        // In Volley, NoConnectionError is a subclass of NetworkError, so both lead to the
        // no-network screen.
        if (error instanceof NetworkError || error instanceof NoConnectionError) {
            fragment.showError(R.drawable.ic_no_network, fragment.getString(R.string.network_error));
        } else if (error instanceof TimeoutError) {
            fragment.showError(R.drawable.ic_time_out, fragment.getString(R.string.timeout_error));
        } else {
            fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
        }

    }

}
