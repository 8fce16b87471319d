package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.a.a.y;
import com.evreto.kabali.model.MemeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadMoreSuccessListener implements y<JSONArray> {
    final ThisWeekFanartFragment fragment;

    LoadMoreSuccessListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(JSONArray response) {

        if (fragment.j() == null || !fragment.o()) {
            return;
        }

        if (response != null && response.length() == 0) {
            fragment.allLoaded = true;
        } else {
            com.c.b.k gson = new com.c.b.k();

            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject obj = response.getJSONObject(i);
                    MemeInfo info = gson.a(obj.toString(), MemeInfo.class);
                    fragment.memes.add(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        fragment.mProgressBar.setVisibility(View.INVISIBLE);
        fragment.adapter.notifyDataSetChanged();
        fragment.hasMore = true;
    }
}
