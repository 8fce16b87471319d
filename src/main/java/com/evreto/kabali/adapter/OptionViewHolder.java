/*
 * Holds the views of one poll option row, looked up by id once so OptionsAdapter can set the
 * texts, image, vote share and button on each bind.
 */
package com.evreto.kabali.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreto.kabali.R;

public class OptionViewHolder extends RecyclerView.ViewHolder
{
    /**
     * voteCountView holds the vote percentage, which is visible only when results are shown.
     */
    public TextView titleView, voteCountView, descriptionView;
    ImageView imageView;
    /**
     * OptionsAdapter.bindOption sets its visibility, text, enabled state and click listener.
     */
    Button voteButton;

    public OptionViewHolder(View itemView)
    {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.optionTitle);
        voteCountView = (TextView) itemView.findViewById(R.id.voteTv);
        imageView = (ImageView) itemView.findViewById(R.id.optionImage);
        descriptionView = (TextView) itemView.findViewById(R.id.optionDescription);
        voteButton = (Button) itemView.findViewById(R.id.voteBtn);
    }
}
