/*
 * Appends one next page of popular fanart to memes, each JSON object turned into a MemeInfo by
 * Gson, then notifies the adapter and hides the paging spinner. A null or empty page sets
 * allLoaded, which the scroll listener checks, so no further pages are requested.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.model.MemeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PopularFanartLoadMoreListener implements com.android.volley.Response.Listener<JSONArray> {
    final PopularFanartFragment fragment;

    PopularFanartLoadMoreListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
            if (response != null && response.length() != 0) {
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        MemeInfo memeInfo = new com.google.gson.Gson().fromJson(jsonObject.toString(), MemeInfo.class);
                        this.fragment.memes.add(memeInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                this.fragment.allLoaded = true;
            }
            this.fragment.mProgressBar.setVisibility(View.INVISIBLE);
            this.fragment.adapter.notifyDataSetChanged();
            // Re-arms the scroll trigger.
            this.fragment.hasMore = true;
        }
    }
}
