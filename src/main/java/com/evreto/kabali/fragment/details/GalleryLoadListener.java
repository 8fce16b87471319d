package com.evreto.kabali.fragment.details;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.adapter.GalleryAdapter;

import org.json.JSONArray;

//Response listener for the initial api call
class GalleryLoadListener implements Response.Listener<JSONArray> {
    final GalleryListFragment fragment;

    GalleryLoadListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Nothing below runs unless getActivity() is non-null and isAdded() is true, because the response can
        // arrive after the views are gone.
        if (!(fragment.getActivity() == null) && fragment.isAdded()) {
            fragment.parseGalleries(response);
            if (fragment.galleries.size() == 0)
                fragment.showError(R.drawable.ic_no_results, fragment.getString(R.string.no_results));
            fragment.loadingLayout.setVisibility(View.GONE);
            // Each time, a new adapter is made over the same galleries list. GalleryPageListener
            // later appends to that list and notifies this adapter.
            fragment.adapter = new GalleryAdapter(fragment.galleries, fragment.getActivity());
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            // Resets every paging flag, so after a refresh scrolling can request the next page
            // again.
            fragment.canLoadMore = true;
            fragment.refreshLayout.setRefreshing(false);
            fragment.isRefreshing = false;
            fragment.endReached = false;
            fragment.isLoading = false;
        }
    }
}
