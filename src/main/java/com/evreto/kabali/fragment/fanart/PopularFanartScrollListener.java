/*
 * Requests the next page of popular fanart when the list reaches its end. userScrolled is set by
 * the first scroll-state change and gates onScroll, so callbacks before any user scroll send
 * nothing.
 */
package com.evreto.kabali.fragment.fanart;

import android.widget.AbsListView;

import com.evreto.kabali.helper.AppUtils;

class PopularFanartScrollListener implements AbsListView.OnScrollListener {
    final PopularFanartFragment fragment;

    PopularFanartScrollListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.fragment.userScrolled = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.fragment.userScrolled) {
            this.fragment.firstVisibleItem = firstVisibleItem;
            // End of the list reached: fetch the next page
            if (this.fragment.hasMore && this.fragment.firstVisibleItem + visibleItemCount >= totalItemCount) {
                // Cleared first so one fling sends one request; a refresh in progress or allLoaded
                // still blocks the request, and the page listeners set hasMore back.
                this.fragment.hasMore = false;
                if (!this.fragment.refreshing && !this.fragment.allLoaded) {
                    if (AppUtils.isNetworkAvailable(this.fragment.getActivity())) {
                        this.fragment.loadNextPage();
                    } else {
                        this.fragment.hasMore = true; // no request went out: the next scroll tries again
                        AppUtils.showLongToast(this.fragment.getActivity(), "Please check the internet connection and try again later");
                    }
                }
            }
        }
    }
}
