/*
 * Holds the title text and cover image of one grid cell; the constructor binds both from the
 * inflated layout through ButterKnife, so they are set once construction returns.
 */
package com.evreto.kabali.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class CelebGridAdapter$ViewHolder {

    @Bind(R.id.title_tv)
    public TextView titleTv;

    @Bind(R.id.cover_iv)
    public ImageView cover_iv;

    public CelebGridAdapter$ViewHolder(View layout) {
        ButterKnife.bind(this, layout);
    }
}
