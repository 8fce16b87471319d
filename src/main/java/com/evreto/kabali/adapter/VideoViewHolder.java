/*
 * Holds the title and cover views of one video row, found once per holder; coverIv is
 * package-private, so only adapters in this package reach it.
 */
package com.evreto.kabali.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreto.kabali.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public TextView titleTv;
    ImageView coverIv;

    public VideoViewHolder(View itemView) {
        super(itemView);
        titleTv = (TextView) itemView.findViewById(R.id.news_title_tv);
        coverIv = (ImageView) itemView.findViewById(R.id.cover_1);
    }
}
