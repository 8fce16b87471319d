package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.cd;

class PopularFanartRefreshListener implements cd {
    final PopularFanartFragment fragment;

    PopularFanartRefreshListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // A pull while loading is set only stops the spinner. Otherwise refreshing is raised
        // first, holding off scroll paging until the response clears it.
        if (this.fragment.loading) {
            this.fragment.mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        this.fragment.refreshing = true;
        this.fragment.checkNetworkAndLoad();
    }
}
