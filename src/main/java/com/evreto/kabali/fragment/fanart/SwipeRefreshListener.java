/*
 * Pull-to-refresh handler for TopThisWeekFanartFragment. While a load is running it only stops the
 * spinner. Otherwise it marks the fragment as refreshing and starts the network check and category
 * load again.
 */
package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final TopThisWeekFanartFragment fragment;

    SwipeRefreshListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {

        // loading is set by fetchCategory, so a pull made during a load starts no second request.
        if (fragment.loading) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        } else {
            fragment.refreshing = true;
            fragment.checkNetworkAndLoad();
        }

    }
}
