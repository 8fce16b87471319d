package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Error listener for the query result request
 */

class QuestionsErrorListener implements x {

    final PastContestsFragment owner;

    QuestionsErrorListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ad error) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        // canLoadMore stays false here, so scrolling requests no more pages until a successful
        // load sets it true again.
        owner.listProgress.setVisibility(View.INVISIBLE);

        // Errors only show a toast, so items already in the list stay on screen.
        if (error instanceof m || error instanceof o) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.network_error));
        } else if (error instanceof ac) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.server_error));
        }

    }

}
