package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ee;
import android.support.v7.widget.fe;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.model.VideoInfo;
import com.squareup.a.ak;
import com.thefinestartist.ytpa.a.b_2;
import com.thefinestartist.ytpa.b.d;

import java.util.ArrayList;

public class VideoAdapter extends ee {
    private ArrayList<VideoInfo> videos;
    Context context;
    public VideoAdapter(ArrayList<VideoInfo> videos, Context context) {

        this.videos = videos;
        this.context = context;
    }

    @Override
    public int a() {
        return videos.size();
    }

    @Override
    public fe a(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void a(fe exampleHolder, int i) {
        bindVideo((NewsViewHolder) exampleHolder, i);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    public void bindVideo(NewsViewHolder newsViewHolder, int position){
        VideoInfo videoInfo = videos.get(position);

        newsViewHolder.titleTv.setText(videoInfo.getName());
        String url = videoInfo.getUrl();
        ak.a(context).a(d.a(url, b_2.HIGH)).a(newsViewHolder.coverIv);

    }

    public NewsViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_videos_details, parent, false);


        NewsViewHolder holder = new NewsViewHolder(layoutView);

        return holder;
    }
}
