/*
 * Retries a failed leaderboard load when the retry view is clicked, by calling the fragment's
 * loadOrShowError.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

class LeaderBoardRetryClickListener implements View.OnClickListener {
    final LeaderBoardFragment fragment;

    LeaderBoardRetryClickListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadOrShowError();
    }
}
