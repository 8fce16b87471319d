package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;

/**
 * Error listener for the contest request. m or o errors show the no-network screen, ac the timeout
 * screen, anything else the server error.
 */
class ThisWeekErrorListener implements x {

    final ThisWeekContestFragment fragment;

    ThisWeekErrorListener(ThisWeekContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ad error) {

        if (fragment.getActivity() == null || !fragment.isAdded())
            return;

        // The progress bar is hidden for every error type.
        fragment.mProgressBar.setVisibility(View.INVISIBLE);

        if (error instanceof m || error instanceof o) {
            fragment.showError(R.drawable.ic_no_network, fragment.getString(R.string.network_error));
        } else if (error instanceof ac) {
            fragment.showError(R.drawable.ic_time_out, fragment.getString(R.string.timeout_error));
        } else {
            fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
        }

    }

}
