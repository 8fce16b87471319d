/*
 * Adds each page that loadNextPage fetches to the end of the fragment's galleries list and
 * refreshes the existing adapter in place. After every handled response it sets canLoadMore back
 * to true, so a later scroll can ask for the next page.
 */
package com.evreto.kabali.fragment.details;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.model.GalleryInfo;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Response listener for the next page api call
class GalleryPageListener implements Response.Listener<JSONArray> {
    final GalleryListFragment fragment;

    GalleryPageListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {

        if (!(fragment.getActivity() == null) && fragment.isAdded()) {
            if (response != null && response.length() == 0) {
                // An empty page marks the end. GalleryScrollListener checks endReached before
                // paging, and only a first-page reload clears it.
                fragment.endReached = true;
            } else {
                for (int i = 0; i < response.length(); i++) {
                    try {
                        // An element that is not a JSON object is logged and skipped, so a page
                        // can add fewer items than its length.
                        JSONObject profile = response.getJSONObject(i);
                        GalleryInfo info = (new Gson())
                                .fromJson(profile.toString(), GalleryInfo.class);
                        fragment.galleries.add(info);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            fragment.progressBar.setVisibility(View.INVISIBLE);
            // This relies on the adapter that the first-page load created over the same list.
            fragment.adapter.notifyDataSetChanged();
            fragment.canLoadMore = true;
        }
    }
}
