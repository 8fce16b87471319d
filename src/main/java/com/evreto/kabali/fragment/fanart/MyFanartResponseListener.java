/*
 * Handles a successful full load of the user's fanart: parseMemes fills memeList, a new
 * FanartAdapter built from that list and the user's mobile number and id replaces the list's
 * adapter, and the loading view is hidden. With no entries the error panel shows a prompt to start
 * adding fanart, with the fanart icon.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;

import org.json.JSONArray;

class MyFanartResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final MyFanartFragment fragment;

    MyFanartResponseListener(MyFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.parseMemes(response);
            if (this.fragment.memeList.size() == 0) {
                this.fragment.errorRL.setVisibility(View.VISIBLE);
                this.fragment.errorTV.setText("You have added no Fanart's yet. Start participating now.");
                this.fragment.errorIV.setImageResource(R.drawable.ic_fanart);
            }
            this.fragment.mLoadingView.setVisibility(View.GONE);
            this.fragment.fanartAdapter = new FanartAdapter(this.fragment.getActivity(), this.fragment.memeList, this.fragment.user.getMobile(), false, String.valueOf(this.fragment.user.getId()), true);
            this.fragment.listView.setAdapter(this.fragment.fanartAdapter);
            this.fragment.listView.setVisibility(View.VISIBLE);
            // Re-arms paging and clears the loading, end-of-data and refreshing flags so scrolling
            // and pull-to-refresh work again.
            this.fragment.hasNextPage = true;
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            this.fragment.isLoading = false;
            this.fragment.hasError = false;
            this.fragment.isRefreshing = false;
        }
    }
}
