/*
 * Appends one next page of the user's fanart to memeList, each JSON object turned into a MemeInfo
 * by Gson, then notifies fanartAdapter and hides the paging spinner. A null or empty page sets
 * hasError, which stops further scroll paging.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.model.MemeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyFanartLoadMoreListener implements com.android.volley.Response.Listener<JSONArray> {
    final MyFanartFragment fragment;

    MyFanartLoadMoreListener(MyFanartFragment fragment) {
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
                        this.fragment.memeList.add(memeInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                this.fragment.hasError = true;
            }
            this.fragment.mProgressBar.setVisibility(View.INVISIBLE);
            this.fragment.fanartAdapter.notifyDataSetChanged();
            // Re-arms the scroll trigger cleared by the scroll listener before this request.
            this.fragment.hasNextPage = true;
        }
    }
}
