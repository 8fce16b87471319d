/*
 * Plays the tapped video: the adapter position indexes VideoFragment.videos, and that entry's URL
 * value goes to AppUtils.playYouTubeVideo together with the hosting activity. Positions follow the
 * add order in loadVideos, so position 0 is the entry with id "23".
 */
package com.evreto.kabali.fragment.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.OnItemClickListener;

class VideoItemClickListener implements OnItemClickListener {
    final VideoFragment fragment;

    VideoItemClickListener(VideoFragment videoFragment) {
        fragment = videoFragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        AppUtils.playYouTubeVideo(fragment.videos.get(position).getUrl(), fragment.getActivity());
    }
}
