/*
 * Handles swipe-to-refresh on GalleryFragment. While fragment.loading is set it only stops the
 * spinner; otherwise it sets showLoadView, resets pageIndex to 0 and pageSize to 20, and then
 * calls refreshData so the reload starts from the first page.
 */
package com.evreto.kabali.fragment.gallery;

import android.support.v4.widget.SwipeRefreshLayout;

class ToplistRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GalleryFragment fragment;

    ToplistRefreshListener(GalleryFragment topListFragment) {
        fragment = topListFragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.loading) {
            fragment.swipeRefresh.setRefreshing(false);
        } else {
            fragment.showLoadView = true;
            fragment.pageIndex = 0;
            fragment.pageSize = 20;
            fragment.refreshData();
        }
    }
}
