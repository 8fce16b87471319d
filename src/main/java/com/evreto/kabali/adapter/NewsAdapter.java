/*
 * RecyclerView adapter that shows each NewsInfo as a row with a title, a relative creation time, a
 * cover image and a video marker. createHolder inflates row_news_details into a
 * NewsItemViewHolder, and bindNews fills it for the given position.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.model.NewsInfo;
import com.squareup.picasso.Picasso;

public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, indexed directly by position, so it must not be null.
     */
    private java.util.ArrayList<NewsInfo> news;
    Context context;
    public NewsAdapter(java.util.ArrayList<NewsInfo> news, Context context) {

        this.news = news;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder exampleHolder, int i) {
        bindNews((NewsItemViewHolder) exampleHolder, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    public void bindNews(NewsItemViewHolder newsViewHolder,int position){
        NewsInfo newsInfo = news.get(position);
        newsViewHolder.titleView.setText(newsInfo.getName());
        // getDateCreated must not be null here.
        newsViewHolder.dateView.setReferenceTime(newsInfo.getDateCreated().getTime());
        Picasso.with(context).load(newsInfo.getCoverUrl()).into(newsViewHolder.coverView);
        // The marker shows unless the link is the four-letter text "null". A Java null from
        // getVideoLink would throw here. INVISIBLE keeps the marker's space in the row.
        if(!newsInfo.getVideoLink().equals("null"))
        newsViewHolder.videoAttachedView.setVisibility(View.VISIBLE);
        else newsViewHolder.videoAttachedView.setVisibility(View.INVISIBLE);
    }

    /**
     * The view type is ignored, so every row gets the same layout.
     */
    public NewsItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news_details, parent, false);

        NewsItemViewHolder holder = new NewsItemViewHolder(layoutView);

        return holder;
    }
}
