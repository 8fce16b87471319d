/*
 * Paging trigger for ThisWeekFanartFragment's list. Once the user has scrolled and the visible
 * rows reach the end of the loaded rows, it asks the fragment to load more. The fragment's
 * hasMore, isLoading and allLoaded flags are shared with the response listeners and keep a single
 * page request in flight.
 */
package com.evreto.kabali.fragment.fanart;

import android.widget.AbsListView;

import com.evreto.kabali.helper.AppUtils;

class EndlessScrollListener implements AbsListView.OnScrollListener{
    final ThisWeekFanartFragment  fragment;

    EndlessScrollListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any change of scroll state arms the listener. onScroll also fires when the list is laid
        // out, before the user has touched it.
        fragment.userScrolled = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // ignore scroll events until the user has scrolled once
        if (fragment.userScrolled) {
            fragment.firstVisibleItem = firstVisibleItem;

            // For example, with first visible row 15, 6 rows visible and 21 in total, 15 + 6 >=
            // 21, so the list counts as scrolled to the end. hasMore is cleared first so that
            // later onScroll calls in the same fling do nothing until a listener sets it back.
            if (fragment.hasMore && (fragment.firstVisibleItem + visibleItemCount) >= totalItemCount) {
                fragment.hasMore = false;

                if (!fragment.isLoading && !fragment.allLoaded) {

                    if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                        fragment.loadMoreMemes();
                    } else {
                        fragment.hasMore = true; // no request went out: the next scroll tries again
                        AppUtils.showLongToast(
                                fragment.getActivity(),
                                "Please check the internet connection and try again later");
                    }
                }
            }
        }




    }
}
