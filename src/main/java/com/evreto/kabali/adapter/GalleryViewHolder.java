/*
 * Holds the views of one gallery row. They are looked up by id once when the row is created, so
 * GalleryAdapter can fill them on every bind without searching again.
 */
package com.evreto.kabali.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;

public class GalleryViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleView;
    RelativeTimeTextView dateView;
    /**
     * Cover slots filled in order from the gallery's split URL list.
     */
    ImageView firstCover, secondCover, thirdCover;
    RelativeLayout thirdImageLayout;
    LinearLayout secondImageLayout;
    /**
     * Shows the "+N" count of images beyond the third.
     */
    public TextView imageCountView;

    public GalleryViewHolder(View itemView)
    {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.title_tv);
        // The casts assume the layout ids match these widget types; a mismatch throws
        // ClassCastException when the row is created.
        dateView = (RelativeTimeTextView) itemView.findViewById(R.id.date_tv);
        imageCountView = (TextView) itemView.findViewById(R.id.imageNumberTv);
        firstCover = (ImageView) itemView.findViewById(R.id.cover_1);
        secondCover = (ImageView) itemView.findViewById(R.id.cover_2);
        thirdCover = (ImageView) itemView.findViewById(R.id.cover_3);
        secondImageLayout = (LinearLayout) itemView.findViewById(R.id.secondImage_ll);
        thirdImageLayout = (RelativeLayout) itemView.findViewById(R.id.thirdImage_rl);
    }
}
