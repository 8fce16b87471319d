package com.evreto.kabali.fragment.vote;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Error listener for retrieving options/answers
 */

class ContestOptionsErrorListener implements x {

    final PastContestsFragment owner;

    ContestOptionsErrorListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ad error) {

        // Responses can arrive after the fragment is detached, when getActivity() and getString()
        // would fail, so stop here.
        if (owner.getActivity() == null || !owner.isAdded())
            return;

        // The results dialog is closed for every error type before the toast is shown.
        owner.resultsDialog.dismiss();

        if (error instanceof m || error instanceof o) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.network_error));
        } else if (error instanceof ac) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.server_error));
        }

    }

}
