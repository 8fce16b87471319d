/*
 * Opens the fanart winners picture in the fragment's photo viewer, reaching WinnersFragment
 * through the callback that created this listener.
 */
package com.evreto.kabali.fragment;

import android.view.View;

class WinnersFanartClickListener implements View.OnClickListener {
    final WinnersFanartCallback callback;

    WinnersFanartClickListener(WinnersFanartCallback winnersFanartCallback) {
        callback = winnersFanartCallback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.openPhotoViewer("https://assets.example/kabali/winners/winner_fanart.jpg");
    }
}
