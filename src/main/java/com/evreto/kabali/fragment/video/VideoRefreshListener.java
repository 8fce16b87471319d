/*
 * Handles swipe-to-refresh on VideoFragment. If populateList is running (busy), it only stops the
 * spinner. Otherwise it sets refreshing so populateList skips the full-screen load view, resets
 * page and pageSize, and calls fetchVideos.
 */
package com.evreto.kabali.fragment.video;

import android.support.v4.widget.SwipeRefreshLayout;

class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoFragment fragment;

    VideoRefreshListener(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.busy) {
            fragment.refreshLayout.setRefreshing(false);
        } else {
            fragment.refreshing = true;
            fragment.page = 0;
            fragment.pageSize = 20;
            fragment.fetchVideos();
        }
    }
}
