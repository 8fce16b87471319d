package com.evreto.kabali.fragment.vote;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;

/**
 * Error listener for the first load. m or o errors show the no-network screen, ac the timeout
 * screen, anything else the server error.
 */
class PastContestsErrorListener implements x {

    final PastContestsFragment owner;

    PastContestsErrorListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ad error) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        if (error instanceof m || error instanceof o) {
            owner.showError(R.drawable.ic_no_network, owner.getString(R.string.network_error));
        } else if (error instanceof ac) {
            owner.showError(R.drawable.ic_time_out, owner.getString(R.string.timeout_error));
        } else {
            owner.showError(R.drawable.ic_error, owner.getString(R.string.server_error));
        }

    }

}
