/*
 * Handles a swipe on the past contests list. While a load is running it stops the spinner and
 * drops the gesture; otherwise it marks a pull refresh, resets paging to offset 0 and size 20, and
 * reloads.
 */
package com.evreto.kabali.fragment.vote;

import android.support.v4.widget.SwipeRefreshLayout;

class PastContestsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PastContestsFragment fragment;

    PastContestsRefreshListener(PastContestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.isLoading) {
            fragment.swipeRefresh.setRefreshing(false);
            return;
        }
        fragment.pullRefresh = true;
        fragment.offset = 0;
        fragment.pageSize = 20;
        fragment.loadData();
    }
}
