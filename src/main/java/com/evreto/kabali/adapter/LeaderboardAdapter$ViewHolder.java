/*
 * Holds the four views of a leaderboard row, bound from the inflated layout through ButterKnife in
 * the constructor. LeaderboardAdapter writes to them on each getView.
 */
package com.evreto.kabali.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderboardAdapter$ViewHolder {

    @Bind(R.id.rankTv)
    TextView rankTv;

    @Bind(R.id.userIv)
    CircleImageView userIv;

    @Bind(R.id.userNameTv)
    TextView userNameTv;

    @Bind(R.id.likeCountTv)
    TextView likeCountTv;

    public LeaderboardAdapter$ViewHolder(View layout) {
        ButterKnife.bind(this, layout);
    }
}
