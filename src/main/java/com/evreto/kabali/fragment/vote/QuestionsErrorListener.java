/*
 * Handles a failed next-page request for past contests. It rolls the paging state back, hides the
 * list progress indicator and shows a long toast chosen by the Volley error type; rows already
 * loaded stay in place.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Error listener for the query result request
 */

class QuestionsErrorListener implements Response.ErrorListener {

    final PastContestsFragment owner;

    QuestionsErrorListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        // The failed page is asked for again on the next scroll.
        owner.offset -= owner.pageSize;
        // PagingScrollListener cleared canLoadMore before the request, so without this line paging
        // would stop for good. For example, an offset of 30 with pageSize 10 drops back to 20.
        owner.canLoadMore = true;
        owner.listProgress.setVisibility(View.INVISIBLE);

        if (error instanceof NetworkError || error instanceof NoConnectionError) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.network_error));
        } else if (error instanceof TimeoutError) {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.server_error));
        }

    }

}
