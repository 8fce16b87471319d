/*
 * Handles a failed next-page request for popular fanart: it steps offset back one page, re-arms
 * the scroll trigger, hides the paging spinner and shows a long toast chosen by the Volley error
 * class.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class PopularFanartErrorToastListener implements com.android.volley.Response.ErrorListener {
    final PopularFanartFragment fragment;

    PopularFanartErrorToastListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Nothing, not even offset, changes for a detached fragment.
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) {
            return;
        }
        // With offset 40 and pageSize 20 this leaves offset 20.
        this.fragment.offset -= this.fragment.pageSize; // the failed page is asked for again on the next scroll
        // Without this the scroll listener would never request again, as it only fires while
        // hasMore is set.
        this.fragment.hasMore = true;
        this.fragment.mProgressBar.setVisibility(View.INVISIBLE);
        // Same type mapping as the panel handler: NetworkError or NoConnectionError network, TimeoutError timeout, anything else
        // server.
        if ((error instanceof com.android.volley.NetworkError) || (error instanceof com.android.volley.NoConnectionError)) {
            AppUtils.showLongToast(this.fragment.getActivity(), this.fragment.getString(R.string.network_error));
        } else if (error instanceof com.android.volley.TimeoutError) {
            AppUtils.showLongToast(this.fragment.getActivity(), this.fragment.getString(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(this.fragment.getActivity(), this.fragment.getString(R.string.server_error));
        }
    }
}
