/*
 * Holds the views of one news row, looked up once when the holder is made so that each rebind only
 * sets their content.
 */
package com.evreto.kabali.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;

public class NewsItemViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleView;
    /**
     * Shows a time relative to now rather than a fixed date.
     */
    public RelativeTimeTextView dateView;
    /**
     * Package-private, so only adapters in this package reach the cover and star images.
     */
    ImageView coverView, starView;
    public TextView videoAttachedView;

    public NewsItemViewHolder(View itemView)
    {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.title_tv);
        dateView = (RelativeTimeTextView) itemView.findViewById(R.id.date_tv);
        coverView = (ImageView) itemView.findViewById(R.id.cover_1);
        starView = (ImageView) itemView.findViewById(R.id.star_1);
        videoAttachedView = (TextView) itemView.findViewById(R.id.video_attached_tv);
    }
}
