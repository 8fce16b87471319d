/*
 * Toggles the vote on one fan art post when its like button is tapped. It sends the request
 * through FanartAdapter and updates the row's count, label, icon and tint at once. The liked and
 * likeCount arrays are shared with the getView call that built the listener. The result is copied
 * into the MemeInfo so a later rebind shows the same state.
 */
package com.evreto.kabali.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.model.MemeInfo;

class LikeClickListener implements View.OnClickListener {
    final FanartAdapter adapter;
    final boolean[] liked;
    final MemeInfo meme;
    final int[] likeCount;
    final FanartAdapter$ViewHolder holder;

    LikeClickListener(FanartAdapter adapter, boolean[] liked, MemeInfo meme, int[] likeCount, FanartAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.liked = liked;
        this.meme = meme;
        this.likeCount = likeCount;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The request is sent before the screen changes, and neither path waits for the reply. The
        // error listeners only show a toast, so the row keeps its new state even if the request
        // fails.
        if (liked[0]) {
            adapter.unvoteMeme(meme);
            liked[0] = false;
            // The count does not go below zero: 3 becomes 2, but 0 stays 0.
            if (likeCount[0] != 0) {
                likeCount[0] = likeCount[0] - 1;
                holder.votesTv.setText(String.valueOf(likeCount[0]));
            } else {
                holder.votesTv.setText(String.valueOf(0));
            }

            holder.voteInsTv.setText(R.string.vote);
            holder.likeBtn.setImageResource(R.drawable.star_icon_outline_white);
            holder.likeBtn.setBackgroundTintList(ColorStateList.valueOf(adapter.context.getResources().getColor(R.color.colorAccent)));
        } else {
            adapter.voteMeme(meme);
            liked[0] = true;
            likeCount[0] = likeCount[0] + 1;
            holder.votesTv.setText(String.valueOf(likeCount[0]));
            holder.voteInsTv.setText(R.string.unvote);
            holder.likeBtn.setImageResource(R.drawable.star_icon_white);
            holder.likeBtn.setBackgroundTintList(ColorStateList.valueOf(adapter.context.getResources().getColor(R.color.vote)));
        }

        // getView rebuilds the arrays from the MemeInfo, so without this write-back a
        // scrolled-away row would return with its old vote state.
        meme.setVoted(liked[0]);
        meme.setLikeCount(likeCount[0]);
    }
}
