/*
 * On a playback error, pauses the video view and refreshes the header's visibility.
 */
package com.evreto.kabali.activity;

import android.media.MediaPlayer;

class MainVideoErrorListener implements MediaPlayer.OnErrorListener {
    final MainActivity activity;

    MainVideoErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        activity.myVideoView.pause();
        activity.updateHeaderVisibility();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
