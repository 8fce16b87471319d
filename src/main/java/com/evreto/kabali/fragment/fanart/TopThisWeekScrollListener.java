/*
 * Requests the next page of this week's top fanart via loadNextMemes when the list reaches its
 * end. userScrolled, set by the first scroll-state change, gates onScroll so callbacks before any
 * user scroll send nothing; firstLoad acts as the one-shot trigger.
 */
package com.evreto.kabali.fragment.fanart;

import android.widget.AbsListView;

import com.evreto.kabali.helper.AppUtils;

class TopThisWeekScrollListener implements AbsListView.OnScrollListener {
    final TopThisWeekFanartFragment fragment;

    TopThisWeekScrollListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.fragment.userScrolled = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.fragment.userScrolled) {
            // pendingPage holds firstVisibleItem: with 16 first, 4 visible and 20 in total, 16 + 4
            // >= 20 counts as the end.
            this.fragment.pendingPage = firstVisibleItem;
            // End of the list reached: fetch the next page
            if (this.fragment.firstLoad && this.fragment.pendingPage + visibleItemCount >= totalItemCount) {
                // Cleared first so one fling sends one request; the page listeners set it back.
                this.fragment.firstLoad = false;
                if (!this.fragment.refreshing && !this.fragment.allLoaded) {
                    if (AppUtils.isNetworkAvailable(this.fragment.getActivity())) {
                        this.fragment.loadNextMemes();
                    } else {
                        this.fragment.firstLoad = true; // no request went out: the next scroll tries again
                        AppUtils.showLongToast(this.fragment.getActivity(), "Please check the internet connection and try again later");
                    }
                }
            }
        }
    }
}
