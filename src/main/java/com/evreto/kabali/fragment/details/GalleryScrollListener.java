package com.evreto.kabali.fragment.details;

import android.support.v7.widget.RecyclerView;

import com.evreto.kabali.helper.AppUtils;

//Scroll listener for the recycler view
class GalleryScrollListener extends RecyclerView.OnScrollListener {
    final GalleryListFragment fragment;

    GalleryScrollListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a drag sets userScrolling, so scroll events from layout passes before any touch
        // never start paging.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.userScrolling = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.userScrolling) {
            fragment.firstVisibleItem = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            fragment.visibleItemCount = fragment.layoutManager.findFirstVisibleItemPosition();
            // True once the last item is on screen. For example, first visible 15 plus 5 visible
            // reaches a total of 20.
            if ((fragment.firstVisibleItem + fragment.visibleItemCount >= fragment.totalItemCount)) {
                if (fragment.canLoadMore) {
                    // Cleared before the checks below, so a skipped attempt (refreshing, end
                    // reached) also blocks further tries until a load response sets it again; an
                    // offline one sets it again at once.
                    fragment.canLoadMore = false;
                    if (!fragment.isRefreshing && !fragment.endReached) {
                        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                            fragment.loadNextPage();
                        } else {
                            fragment.canLoadMore = true;
                            AppUtils.showLongToast(fragment
                                    .getActivity(), "Please check the internet connection and try again later");
                        }
                    }
                }
            }
        }
    }
}
