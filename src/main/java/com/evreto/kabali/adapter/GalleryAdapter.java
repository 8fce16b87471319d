/*
 * RecyclerView adapter that shows each GalleryInfo as a row with a title, a relative creation time
 * and up to three cover images. onCreateViewHolder inflates row_gallery_details through
 * createHolder. onBindViewHolder then casts the holder and fills it in bindGallery. The gallery's
 * URL field is split as CSV into a cover list, and the number of entries decides which cover slots
 * are visible and whether a "+N" label appears. The caller's list is kept by reference, so later
 * changes to it show up once the adapter is notified.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.GalleryInfo;
import com.squareup.picasso.Picasso;

public class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by getItemCount and bindGallery, so it must not be null.
     */
    private java.util.ArrayList<GalleryInfo> galleries;
    /**
     * Used by Picasso to load the covers.
     */
    Context context;
    public GalleryAdapter(java.util.ArrayList<GalleryInfo> galleries, Context context) {

        this.galleries = galleries;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row gets the same layout.
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder exampleHolder, int i) {
        // The cast holds because createHolder is the only factory and returns a GalleryViewHolder.
        bindGallery((GalleryViewHolder) exampleHolder, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    public void bindGallery(GalleryViewHolder galleryViewHolder,int position){
        // The position is in 0..size-1 as long as the list is not changed without notifying the
        // adapter.
        GalleryInfo galleryInfo = galleries.get(position);
        String title = galleryInfo.getName();
        // Holders are recycled, so any view this bind does not set keeps its state from an earlier
        // row.
        String[] covers =  AppUtils.splitCsv(galleryInfo.getUrl());
        galleryViewHolder.titleView.setText(title);
        // getDateCreated must not be null, because its milliseconds drive the relative date text.
        galleryViewHolder.dateView.setReferenceTime(galleryInfo.getDateCreated().getTime());
        // A null cover array skips all cover handling.
        if(covers != null){
            // Up to three covers are shown; any further images are counted on the third one
            int coverCount = covers.length;
            // One cover: the second and third slots are hidden, and only the first image loads,
            // with ic_header as a placeholder while it downloads.
            if(coverCount == 1){
                Picasso.with(context).load(covers[0]).placeholder(R.drawable.ic_header).into(galleryViewHolder.firstCover);
                galleryViewHolder.secondImageLayout.setVisibility(View.GONE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.GONE);
            }else if(coverCount == 2){
                galleryViewHolder.secondImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.GONE);
                Picasso.with(context).load(covers[0]).placeholder(R.drawable.ic_header).into(galleryViewHolder.firstCover);
                Picasso.with(context).load(covers[1]).placeholder(R.drawable.ic_header).into(galleryViewHolder.secondCover);
            }else if(coverCount == 3){
                galleryViewHolder.secondImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.imageCountView.setVisibility(View.GONE);
                Picasso.with(context).load(covers[0]).placeholder(R.drawable.ic_header).into(galleryViewHolder.firstCover);
                Picasso.with(context).load(covers[1]).placeholder(R.drawable.ic_header).into(galleryViewHolder.secondCover);
                Picasso.with(context).load(covers[2]).placeholder(R.drawable.ic_header).into(galleryViewHolder.thirdCover);
            }else if(coverCount > 3){
                galleryViewHolder.secondImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.thirdImageLayout.setVisibility(View.VISIBLE);
                galleryViewHolder.imageCountView.setVisibility(View.VISIBLE);
                Picasso.with(context).load(covers[0]).placeholder(R.drawable.ic_header).into(galleryViewHolder.firstCover);
                Picasso.with(context).load(covers[1]).placeholder(R.drawable.ic_header).into(galleryViewHolder.secondCover);
                Picasso.with(context).load(covers[2]).placeholder(R.drawable.ic_header).into(galleryViewHolder.thirdCover);
                int other = coverCount-3;
                galleryViewHolder.imageCountView.setText("+"+other );
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself. The parent only supplies
     * the layout params.
     */
    public GalleryViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_details, parent, false);

        GalleryViewHolder holder = new GalleryViewHolder(layoutView);

        return holder;
    }
}
