/*
 * Restarts NewsFragment's list from the first page on swipe-to-refresh, unless a load is already
 * in progress.
 */
package com.evreto.kabali.fragment.news;

import android.support.v4.widget.SwipeRefreshLayout;

class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewsFragment fragment;
    NewsRefreshListener(NewsFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        if(fragment.loading)
            fragment.refreshLayout.setRefreshing(false);
        else {
            fragment.pendingLoad = true;
            // Resets paging to offset 0 with 20 items per page before loadData fetches again.
            fragment.offset = 0;
            fragment.pageSize = 20;
            fragment.loadData();
        }
    }
}
