/*
 * Handles a failed request for a past contest's options. When the fragment is still attached, it
 * closes the results dialog and shows a long toast chosen by the Volley error type.
 * OptionsLoadListener handles the success side of the same request.
 */
package com.evreto.kabali.fragment.vote;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Error listener for retrieving options/answers
 */

class ContestOptionsErrorListener implements Response.ErrorListener {

    final PastContestsFragment owner;

    ContestOptionsErrorListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // A reply can arrive after the fragment has been detached, when getString and the dialog
        // can no longer be used, so nothing is done then.
        if (owner.getActivity() == null || !owner.isAdded())
            return;

        owner.resultsDialog.dismiss();

        if (error instanceof NetworkError || error instanceof NoConnectionError) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.network_error));
        } else if (error instanceof TimeoutError) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.server_error));
        }

    }

}
