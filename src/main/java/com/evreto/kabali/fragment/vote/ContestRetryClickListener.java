/*
 * Retry button handler for the past-contests list: a click runs the fragment's loadData again,
 * restarting the first load.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

/**
 * Click listener for retry button
 */

class ContestRetryClickListener implements View.OnClickListener {

    final PastContestsFragment owner;

    ContestRetryClickListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.loadData();
    }

}
