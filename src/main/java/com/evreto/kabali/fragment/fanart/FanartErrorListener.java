package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Maps a failed request to one of three toast messages and hides the progress bar.
 */
class FanartErrorListener implements Response.ErrorListener {
    final PopularFanartFragment fragment;
    FanartErrorListener(PopularFanartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Every toast below takes fragment.getActivity() as its context, so nothing runs while it is null or
        // fragment.isAdded() is false.
        if (fragment.getActivity() == null || !fragment.isAdded())
            return;
        fragment.offset -= fragment.pageSize; // the failed page is asked for again on the next scroll
        fragment.hasMore = true;
        // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
        fragment.mProgressBar.setVisibility(View.INVISIBLE);

        if ((error instanceof NetworkError) || (error instanceof NoConnectionError))
            AppUtils.showLongToast(fragment.getActivity(),fragment.getString(R.string.network_error));
        else if (error instanceof TimeoutError)
            AppUtils.showLongToast(fragment.getActivity(),fragment.getString(R.string.timeout_error));
        else{
            // Any other error class, including ones not checked above, falls through to the server
            // message.
            AppUtils.showLongToast(fragment.getActivity(),fragment.getString(R.string.server_error));
        }
    }
}
