/*
 * Retries on a tap of the error panel by calling VideoFragment.fetchVideos, which checks the
 * network again first.
 */
package com.evreto.kabali.fragment.video;

import android.view.View;

class VideoRetryListener implements View.OnClickListener {
    final VideoFragment fragment;

    VideoRetryListener(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchVideos();
    }
}
