/*
 * Handles a successful full load of popular fanart: parseMemes fills memes, a new FanartAdapter
 * over that list and the user's mobile number and id is set on the list, and the loading view is
 * hidden. An empty result opens the error panel, whose text and icon depend on isPopular.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;

import org.json.JSONArray;

class PopularFanartResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final PopularFanartFragment fragment;

    PopularFanartResponseListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.parseMemes(response);
            if (this.fragment.memes.size() == 0) {
                this.fragment.errorRL.setVisibility(View.VISIBLE);
                // isPopular true gives the wait-for-first-contest message with the fanart icon;
                // false gives the no-results text and icon.
                if (this.fragment.isPopular) {
                    this.fragment.errorTV.setText("Popular Fanarts will be here once the first contest is completed");
                    this.fragment.errorIV.setImageResource(R.drawable.ic_fanart);
                } else {
                    this.fragment.errorTV.setText(R.string.no_results);
                    this.fragment.errorIV.setImageResource(R.drawable.ic_no_results);
                }
            }
            this.fragment.mLoadingView.setVisibility(View.GONE);
            this.fragment.adapter = new FanartAdapter(this.fragment.getActivity(), this.fragment.memes, this.fragment.user.getMobile(), false, String.valueOf(this.fragment.user.getId()), false);
            this.fragment.listView.setAdapter(this.fragment.adapter);
            this.fragment.listView.setVisibility(View.VISIBLE);
            // These resets re-arm paging, clear the end-of-data mark from any earlier load-more
            // and allow the next pull-to-refresh and scroll loads.
            this.fragment.hasMore = true;
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            this.fragment.refreshing = false;
            this.fragment.allLoaded = false;
            this.fragment.loading = false;
        }
    }
}
