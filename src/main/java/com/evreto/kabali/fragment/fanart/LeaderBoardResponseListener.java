/*
 * Handles a successful full load of the leaderboard: the fragment parses the array into
 * leaderboardList, a new LeaderboardAdapter is built over that list and set on the list view, and
 * the loading view is hidden. An empty result also shows the error panel with the no-results text
 * and icon.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.LeaderboardAdapter;

import org.json.JSONArray;

class LeaderBoardResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final LeaderBoardFragment fragment;

    LeaderBoardResponseListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.parseLeaderboard(response);
            if (this.fragment.leaderboardList.size() == 0) {
                this.fragment.errorRL.setVisibility(View.VISIBLE);
                this.fragment.errorTV.setText(R.string.no_results);
                this.fragment.errorIV.setImageResource(R.drawable.ic_no_results);
            }
            this.fragment.mLoadingView.setVisibility(View.GONE);
            this.fragment.leaderboardAdapter = new LeaderboardAdapter(this.fragment.getActivity(), this.fragment.leaderboardList);
            this.fragment.listView.setAdapter(this.fragment.leaderboardAdapter);
            this.fragment.listView.setVisibility(View.VISIBLE);
            // These resets re-arm scroll paging, let the next refresh through and clear any
            // earlier end-of-data mark set by a load-more response.
            this.fragment.hasNextPage = true;
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            this.fragment.isLoading = false;
            this.fragment.hasError = false;
            this.fragment.isRefreshing = false;
        }
    }
}
