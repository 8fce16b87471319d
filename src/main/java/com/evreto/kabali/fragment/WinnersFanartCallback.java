/*
 * Picasso load callback for the fanart winners image. Either outcome hides the fragment's progress
 * bar; a successful load makes winnerIv open the full picture on tap, and a failed load shows a
 * message through WinnersFragment.showError.
 */
package com.evreto.kabali.fragment;

import android.view.View;

import com.squareup.picasso.Callback;

class WinnersFanartCallback implements Callback {
    final WinnersFragment fragment;

    WinnersFanartCallback(WinnersFragment winnersFragment) {
        fragment = winnersFragment;
    }

    @Override
    public void onSuccess() {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        // The tap handler is set only after the image loads, so after an error this class gives
        // the image view no handler.
        fragment.winnerIv.setOnClickListener(new WinnersFanartClickListener(this));
    }

    @Override
    public void onError() {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.showError("Winners will be released here 6PM IST on the release day of Kabali");
    }
}
