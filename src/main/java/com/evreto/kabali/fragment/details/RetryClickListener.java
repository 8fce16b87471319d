/*
 * A tap on the error layout reruns refresh(), which checks the network again and either reloads or
 * shows the error again.
 */
package com.evreto.kabali.fragment.details;

import android.view.View;

//Relative layout click listener to retry
class RetryClickListener implements View.OnClickListener {
    final GalleryListFragment fragment;

    RetryClickListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refresh();
    }
}
