/*
 * Handles a swipe-to-refresh on ThisWeekFanartFragment by starting a load, unless one is already
 * running.
 */
package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.SwipeRefreshLayout;

class ThisWeekRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ThisWeekFanartFragment fragment;
    ThisWeekRefreshListener(ThisWeekFanartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        // A refresh during a load only stops the spinner; isLoading is set before loadContent, so
        // a second swipe is turned away.
        if(fragment.isLoading)
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        else{
            fragment.isLoading = true;
            fragment.loadContent();
        }
    }
}
