package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ee;
import android.support.v7.widget.fe;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.model.NewsInfo;
import com.squareup.a.ak;

public class NewsAdapter extends ee {
    private java.util.ArrayList<NewsInfo> news;
    Context context;
    public NewsAdapter(java.util.ArrayList<NewsInfo> news, Context context) {

        this.news = news;
        this.context = context;
    }

    @Override
    public int a() {
        return news.size();
    }

    @Override
    public fe a(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void a(fe exampleHolder, int i) {
        bindNews((NewsViewHolder2) exampleHolder, i);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }
    public void bindNews(NewsViewHolder2 newsViewHolder,int position){
        NewsInfo newsInfo = news.get(position);
        newsViewHolder.titleView.setText(newsInfo.getName());
        newsViewHolder.dateView.setReferenceTime(newsInfo.getDateCreated().getTime());
        ak.a(context).a(newsInfo.getCoverUrl()).a(newsViewHolder.coverView);
        if(!newsInfo.getVideoLink().equals("null"))
        newsViewHolder.videoAttachedView.setVisibility(View.VISIBLE);
        else newsViewHolder.videoAttachedView.setVisibility(View.INVISIBLE);
    }

    public NewsViewHolder2 createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news_details, parent, false);

        NewsViewHolder2 holder = new NewsViewHolder2(layoutView);

        return holder;
    }
}
