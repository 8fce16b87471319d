/*
 * Drives infinite scrolling of the past-contests list. A drag arms the check, and each later
 * scroll event compares the layout manager's counts with the fragment's flags to decide whether to
 * call loadNextPage. canLoadMore is cleared before a request, so repeated scroll events start only
 * one, and the page listeners set it back.
 */
package com.evreto.kabali.fragment.vote;

import android.support.v7.widget.RecyclerView;

import com.evreto.kabali.helper.AppUtils;

/**
 * Class to handle infinite scrolling
 */

class PagingScrollListener extends RecyclerView.OnScrollListener {

    final PastContestsFragment owner;

    PagingScrollListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            owner.isLoadingMore = true;
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (owner.isLoadingMore) {

            owner.visibleCount = owner.layoutManager.getChildCount();
            owner.lastPosition = owner.layoutManager.getItemCount();
            owner.totalCount = owner.layoutManager.findFirstVisibleItemPosition();

            // A page loads when visibleCount plus totalCount (the first visible position) reaches
            // lastPosition (the item count). For example, 5 visible rows from position 15 of 20
            // items gives 20 >= 20.
            if (!owner.canLoadMore || !(owner.visibleCount + owner.totalCount >= owner.lastPosition)) {
                return;
            }

            owner.canLoadMore = false;

            // No page is fetched during a pull refresh or after QuestionsLoadListener has set
            // hasMore on an empty page.
            if (!owner.pullRefresh && !owner.hasMore) {
                if (AppUtils.isNetworkAvailable(owner.getActivity()))
                    owner.loadNextPage();
                else {
                    owner.canLoadMore = true; // no request went out: the next scroll tries again
                    AppUtils.showLongToast(owner.getActivity(), "Please check the internet connection and try again later");
                }
            }

        }

    }

}
