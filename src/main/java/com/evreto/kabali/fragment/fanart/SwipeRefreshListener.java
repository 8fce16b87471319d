package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.cd;

class SwipeRefreshListener implements cd{
    final TopThisWeekFanartFragment fragment;

    SwipeRefreshListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a() {

        if (fragment.loading) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        } else {
            fragment.refreshing = true;
            fragment.checkNetworkAndLoad();
        }

    }
}
