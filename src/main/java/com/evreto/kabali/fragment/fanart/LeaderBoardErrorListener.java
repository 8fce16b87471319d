/*
 * Handles a failed full load of the leaderboard by choosing an icon and a message string from the
 * Volley error class and passing both to the fragment's showError.
 */
package com.evreto.kabali.fragment.fanart;

import com.evreto.kabali.R;

/**
 * Failed full load goes to showError: NetworkError or NoConnectionError give the network message, TimeoutError the timeout one,
 * anything else the server one.
 */
class LeaderBoardErrorListener implements com.android.volley.Response.ErrorListener {
    final LeaderBoardFragment fragment;

    LeaderBoardErrorListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The callback can arrive after the fragment has left its activity; returning here keeps
        // getString and the views from being used then.
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) {
            return;
        }
        if ((error instanceof com.android.volley.NetworkError) || (error instanceof com.android.volley.NoConnectionError)) {
            this.fragment.showError(R.drawable.ic_no_network, this.fragment.getString(R.string.network_error));
        } else if (error instanceof com.android.volley.TimeoutError) {
            this.fragment.showError(R.drawable.ic_time_out, this.fragment.getString(R.string.timeout_error));
        } else {
            this.fragment.showError(R.drawable.ic_error, this.fragment.getString(R.string.server_error));
        }
    }
}
