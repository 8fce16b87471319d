/*
 * Triggers leaderboard paging when the list is scrolled to its end. onScroll does nothing until
 * the first scroll-state change has set isEmpty, so callbacks the list makes during layout send no
 * request.
 */
package com.evreto.kabali.fragment.fanart;

import android.widget.AbsListView;

import com.evreto.kabali.helper.AppUtils;

class LeaderBoardScrollListener implements AbsListView.OnScrollListener {
    final LeaderBoardFragment fragment;

    LeaderBoardScrollListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.fragment.isEmpty = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.fragment.isEmpty) {
            this.fragment.retryCount = firstVisibleItem;
            // End of the list reached: fetch the next page
            if (this.fragment.hasNextPage && this.fragment.retryCount + visibleItemCount >= totalItemCount) {
                // Cleared before anything else so the many onScroll calls of one fling send a
                // single request; the page listeners set it back.
                this.fragment.hasNextPage = false;
                if (!this.fragment.isLoading && !this.fragment.hasError) {
                    if (AppUtils.isNetworkAvailable(this.fragment.getActivity())) {
                        this.fragment.loadNextPage();
                    } else {
                        this.fragment.hasNextPage = true; // no request went out: the next scroll tries again
                        AppUtils.showLongToast(this.fragment.getActivity(), "Please check the internet connection and try again later");
                    }
                }
            }
        }
    }
}
