/*
 * Starts a full reload of popular fanart on pull-to-refresh, or just stops the spinner while
 * loading is set.
 */
package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.SwipeRefreshLayout;

class PopularFanartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PopularFanartFragment fragment;

    PopularFanartRefreshListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (this.fragment.loading) {
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Set first so scroll paging, which checks refreshing, stays off during the reload.
        this.fragment.refreshing = true;
        this.fragment.checkNetworkAndLoad();
    }
}
