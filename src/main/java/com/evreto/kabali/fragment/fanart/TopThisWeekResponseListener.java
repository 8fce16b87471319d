/*
 * Handles a successful full load of this week's top fanart: parseMemes fills memes, a new
 * FanartAdapter over that list and the user's mobile number and id is set on the list, and the
 * loading view is hidden. With no entries the error panel shows a prompt to add fanart.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;

import org.json.JSONArray;

class TopThisWeekResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final TopThisWeekFanartFragment fragment;

    TopThisWeekResponseListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.parseMemes(response);
            if (this.fragment.memes.size() == 0) {
                this.fragment.errorRL.setVisibility(View.VISIBLE);
                this.fragment.errorTV.setText("Start adding your Fanarts and win free Kabali Merchandise.");
                this.fragment.errorIV.setImageResource(R.drawable.ic_fanart);
            }
            this.fragment.mLoadingView.setVisibility(View.GONE);
            // Differs from the popular list, which passes false and false, and the own-fanart
            // list, which passes false and true, in its two boolean arguments: true and false
            // here.
            this.fragment.adapter = new FanartAdapter(this.fragment.getActivity(), this.fragment.memes, this.fragment.user.getMobile(), true, String.valueOf(this.fragment.user.getId()), false);
            this.fragment.listView.setAdapter(this.fragment.adapter);
            this.fragment.listView.setVisibility(View.VISIBLE);
            // These resets let scrolling and pull-to-refresh start loads again.
            this.fragment.firstLoad = true;
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            this.fragment.refreshing = false;
            this.fragment.allLoaded = false;
            this.fragment.loading = false;
        }
    }
}
