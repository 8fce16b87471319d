/*
 * Holds the avatar, name, relative date, image, vote count, caption, vote label, rank, like button
 * and delete button of one fan art row. The constructor binds them from the inflated layout. The
 * fields are package-private so that FanartAdapter and the click listeners in this package can
 * update a row directly.
 */
package com.evreto.kabali.adapter;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FanartAdapter$ViewHolder {

    @Bind(R.id.userImage)
    CircleImageView userImage;

    @Bind(R.id.userName)
    TextView userNameTv;

    @Bind(R.id.memeDateCreated)
    RelativeTimeTextView dateTv;

    @Bind(R.id.memeImage)
    ImageView memeIV;

    @Bind(R.id.memeVotes)
    TextView votesTv;

    @Bind(R.id.memeDescription)
    TextView descriptionTv;

    @Bind(R.id.voteInsTv)
    TextView voteInsTv;

    @Bind(R.id.rankTv)
    TextView rankTv;

    /**
     * This is the button that LikeClickListener retints and re-icons when the vote state flips.
     */
    @Bind(R.id.fabBTN)
    FloatingActionButton likeBtn;

    @Bind(R.id.deleteBtn)
    Button deleteBtn;

    public FanartAdapter$ViewHolder(View layout) {
        ButterKnife.bind(this, layout);
    }
}
