/*
 * Passes a fixed vote winners image URL to the fragment's openPhotoViewer, reaching the fragment
 * through the WinnersVoteCallback that attached this listener.
 */
package com.evreto.kabali.fragment;

import android.view.View;

class WinnersVoteClickListener implements View.OnClickListener {
    final WinnersVoteCallback callback;

    WinnersVoteClickListener(WinnersVoteCallback winnersVoteCallback) {
        callback = winnersVoteCallback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.openPhotoViewer("https://assets.example/kabali/winners/winner_vote.jpg");
    }
}
