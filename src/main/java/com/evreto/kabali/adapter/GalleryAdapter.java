package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ee;
import android.support.v7.widget.fe;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.GalleryInfo;
import com.squareup.a.ak;

public class GalleryAdapter extends ee {
    private java.util.ArrayList<GalleryInfo> galleries;
    Context context;
    public GalleryAdapter(java.util.ArrayList<GalleryInfo> galleries, Context context) {

        this.galleries = galleries;
        this.context = context;
    }

    @Override
    public int a() {
        return galleries.size();
    }

    @Override
    public fe a(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void a(fe exampleHolder, int i) {
        bindGallery((GalleryViewHolder) exampleHolder, i);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }
    public void bindGallery(GalleryViewHolder galleryViewHolder,int position){
        GalleryInfo galleryInfo = galleries.get(position);
        String title = galleryInfo.getName();
        String[] covers =  AppUtils.splitCsv(galleryInfo.getUrl());
        galleryViewHolder.titleView.setText(title);
        galleryViewHolder.dateView.setReferenceTime(galleryInfo.getDateCreated().getTime());
        if(covers != null){
            // Up to three covers are shown; any further images are counted on the third one
            int coverCount = covers.length;
            if(coverCount == 1){
                ak.a(context).a(covers[0]).a(R.drawable.ic_header).a(galleryViewHolder.firstCover);
                galleryViewHolder.secondImageLayout.setVisibility(View.GONE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.GONE);
            }else if(coverCount == 2){
                galleryViewHolder.secondImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.GONE);
                ak.a(context).a(covers[0]).a(R.drawable.ic_header).a(galleryViewHolder.firstCover);
                ak.a(context).a(covers[1]).a(R.drawable.ic_header).a(galleryViewHolder.secondCover);
            }else if(coverCount == 3){
                galleryViewHolder.secondImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.imageCountView.setVisibility(View.GONE);
                ak.a(context).a(covers[0]).a(R.drawable.ic_header).a(galleryViewHolder.firstCover);
                ak.a(context).a(covers[1]).a(R.drawable.ic_header).a(galleryViewHolder.secondCover);
                ak.a(context).a(covers[2]).a(R.drawable.ic_header).a(galleryViewHolder.thirdCover);
            }else if(coverCount > 3){
                galleryViewHolder.secondImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.imageCountView.setVisibility(View.VISIBLE);
                ak.a(context).a(covers[0]).a(R.drawable.ic_header).a(galleryViewHolder.firstCover);
                ak.a(context).a(covers[1]).a(R.drawable.ic_header).a(galleryViewHolder.secondCover);
                ak.a(context).a(covers[2]).a(R.drawable.ic_header).a(galleryViewHolder.thirdCover);
                int other = coverCount-3;
                galleryViewHolder.imageCountView.setText("+"+other );
            }
        }
    }

    public GalleryViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_details, parent, false);

        GalleryViewHolder holder = new GalleryViewHolder(layoutView);

        return holder;
    }
}
