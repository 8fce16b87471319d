/*
 * Requests the next page of the user's fanart when the list is scrolled to its end. hasMoreData is
 * set by the first scroll-state change, so onScroll callbacks before the user scrolls are ignored.
 */
package com.evreto.kabali.fragment.fanart;

import android.widget.AbsListView;

import com.evreto.kabali.helper.AppUtils;

class MyFanartScrollListener implements AbsListView.OnScrollListener {
    final MyFanartFragment fragment;

    MyFanartScrollListener(MyFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.fragment.hasMoreData = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.fragment.hasMoreData) {
            this.fragment.count = firstVisibleItem;
            // End of the list reached: fetch the next page
            if (this.fragment.hasNextPage && this.fragment.count + visibleItemCount >= totalItemCount) {
                // Cleared at once so repeated onScroll calls send one request; the page listeners
                // set it back.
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
