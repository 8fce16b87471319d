/*
 * Retries loading on a tap by calling GalleryFragment.refreshData directly, without resetting the
 * paging fields.
 */
package com.evreto.kabali.fragment.gallery;

import android.view.View;

class ToplistRetryListener implements View.OnClickListener {
    final GalleryFragment fragment;

    ToplistRetryListener(GalleryFragment topListFragment) {
        fragment = topListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshData();
    }
}
