package com.evreto.kabali.fragment.details;

import android.view.View;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

//Error listener for the next page api call
class GalleryPageErrorListener implements Response.ErrorListener {
    final GalleryListFragment fragment;

    GalleryPageErrorListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!(fragment.getActivity() == null) && fragment.isAdded()) {
            // Items already on screen stay as they are. A failed page hides the progress bar and
            // shows a toast, with the same message choice as the first-page load; the next scroll
            // asks for the same page again.
            fragment.offset -= fragment.pageSize;
            fragment.canLoadMore = true;
            fragment.progressBar.setVisibility(View.INVISIBLE);
            if (error instanceof NetworkError || error instanceof NoConnectionError)
                AppUtils.showLongToast(fragment.getActivity(), fragment.getString(R.string.network_error));
            else if (error instanceof TimeoutError)
                AppUtils.showLongToast(fragment.getActivity(), fragment.getString(R.string.timeout_error));
            else AppUtils.showLongToast(fragment.getActivity(), fragment.getString(R.string.server_error));
        }
    }
}
