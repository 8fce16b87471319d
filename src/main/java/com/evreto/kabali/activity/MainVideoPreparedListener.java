/*
 * Once the video is prepared, starts it and refreshes header visibility, then mutes it and sets it
 * to loop.
 */
package com.evreto.kabali.activity;

import android.media.MediaPlayer;

class MainVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final MainActivity activity;

    MainVideoPreparedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.myVideoView.start();
        activity.updateHeaderVisibility();
        // Zero on both arguments silences the left and right channels.
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.setLooping(true);
    }
}
