/*
 * Picasso load callback for the vote winners image, paired with WinnersVoteClickListener. Both
 * outcomes hide the progress bar; success makes winnerIv open the picture on tap, and an error
 * shows a message through showError instead.
 */
package com.evreto.kabali.fragment;

import android.view.View;

import com.squareup.picasso.Callback;

class WinnersVoteCallback implements Callback {
    final WinnersFragment fragment;

    WinnersVoteCallback(WinnersFragment winnersFragment) {
        fragment = winnersFragment;
    }

    @Override
    public void onSuccess() {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.winnerIv.setOnClickListener(new WinnersVoteClickListener(this));
    }

    @Override
    public void onError() {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.showError("Winners will be released on Friday 9PM IST");
    }
}
