/*
 * Starts a full leaderboard reload on pull-to-refresh unless isRefreshing is already set, in which
 * case it only stops the spinner.
 */
package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.SwipeRefreshLayout;

class LeaderBoardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LeaderBoardFragment fragment;

    LeaderBoardRefreshListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (this.fragment.isRefreshing) {
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Set before loading so scroll paging stays off until the load finishes.
        this.fragment.isLoading = true;
        this.fragment.loadOrShowError();
    }
}
