/*
 * Error handler for a next-page request of ThisWeekFanartFragment. It steps the paging offset
 * back, re-arms scrolling and reports the failure in a long toast. The list that is already loaded
 * stays on screen.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class LoadMoreErrorListener implements Response.ErrorListener {
    final ThisWeekFanartFragment fragment;

    LoadMoreErrorListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        // Worked example: an offset of 40 with pageSize 20 goes back to 20.
        fragment.offset -= fragment.pageSize; // the failed page is asked for again on the next scroll
        // Setting hasMore to true lets EndlessScrollListener fire again on the next scroll to the
        // end.
        fragment.hasMore = true;
        fragment.mProgressBar.setVisibility(View.INVISIBLE);



        // A toast is used here instead of the full-screen error panel, because the rows already
        // loaded are still visible.
        if ((error instanceof NetworkError) || (error instanceof NoConnectionError)) {
            AppUtils.showLongToast(fragment.getActivity(), fragment.getString(R.string.network_error));
        } else if (error instanceof TimeoutError) {
            AppUtils.showLongToast(fragment.getActivity(), fragment.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(fragment.getActivity(), fragment.getString(R.string.server_error));
        }
    }
}
