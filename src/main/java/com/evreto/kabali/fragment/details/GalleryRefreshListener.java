/*
 * Handles pull-to-refresh. While a first-page load is running, it only dismisses the spinner;
 * otherwise it resets paging and reloads from offset zero.
 */
package com.evreto.kabali.fragment.details;

import android.support.v4.widget.SwipeRefreshLayout;

//Refresh listener for the swipe refresh layout
class GalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GalleryListFragment fragment;

    GalleryRefreshListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.isLoading) {
            fragment.refreshLayout.setRefreshing(false);
        } else {
            // This flag keeps the full-screen loading view hidden and blocks paging until the
            // response clears it.
            fragment.isRefreshing = true;
            fragment.offset = 0;
            fragment.pageSize = 20;
            fragment.refresh();
        }
    }
}
