/*
 * Appends a next page of fanart items to ThisWeekFanartFragment's memes list. An empty array marks
 * the list as fully loaded. Otherwise each element is parsed with Gson and added, and the adapter
 * is then told to redraw.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.model.MemeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadMoreSuccessListener implements Response.Listener<JSONArray> {
    final ThisWeekFanartFragment fragment;

    LoadMoreSuccessListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {

        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        if (response != null && response.length() == 0) {
            // With allLoaded set, EndlessScrollListener stops asking for pages, even though
            // hasMore is set back to true below.
            fragment.allLoaded = true;
        } else {
            com.google.gson.Gson gson = new com.google.gson.Gson();

            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject obj = response.getJSONObject(i);
                    MemeInfo info = gson.fromJson(obj.toString(), MemeInfo.class);
                    // Appends to the same list that the fragment's adapter was built over, so
                    // notifyDataSetChanged below is enough to show the new rows.
                    fragment.memes.add(info);
                } catch (JSONException e) {
                    // An element that fails to parse is logged and skipped, so a page can add
                    // fewer items than the server returned.
                    e.printStackTrace();
                }
            }
        }

        fragment.mProgressBar.setVisibility(View.INVISIBLE);
        fragment.adapter.notifyDataSetChanged();
        fragment.hasMore = true;
    }
}
