/*
 * RecyclerView adapter that shows each VideoInfo as a row with its name and a YouTube thumbnail.
 * createHolder inflates row_videos_details into a VideoViewHolder, and bindVideo fills it for the
 * given position.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.model.VideoInfo;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, indexed directly by position, so it must not be null.
     */
    private ArrayList<VideoInfo> videos;
    Context context;
    public VideoAdapter(ArrayList<VideoInfo> videos, Context context) {

        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row gets the same layout.
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder exampleHolder, int i) {
        bindVideo((VideoViewHolder) exampleHolder, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindVideo(VideoViewHolder videoViewHolder, int position){
        VideoInfo videoInfo = videos.get(position);

        videoViewHolder.titleTv.setText(videoInfo.getName());
        // This value is passed to YouTubeThumbnail.getUrlFromVideoId, so it is used as a video id
        // to build the thumbnail URL, with Quality.HIGH choosing the thumbnail size.
        String url = videoInfo.getUrl();
        Picasso.with(context).load(YouTubeThumbnail.getUrlFromVideoId(url, Quality.HIGH)).into(videoViewHolder.coverIv);

    }

    public VideoViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_videos_details, parent, false);


        VideoViewHolder holder = new VideoViewHolder(layoutView);

        return holder;
    }
}
