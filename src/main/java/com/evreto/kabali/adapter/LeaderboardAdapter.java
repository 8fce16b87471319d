/*
 * Shows a ranked list of LeaderboardInfo entries, with an avatar, name and like count per row and
 * the rank taken from the list position. getView reuses recycled rows through the holder kept in
 * the view tag. It sets every field on each call, so no earlier entry's data survives a recycle.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evreto.kabali.R;
import com.evreto.kabali.model.LeaderboardInfo;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LeaderboardAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<LeaderboardInfo> leaders;

    public LeaderboardAdapter(Context context, ArrayList<LeaderboardInfo> leaders) {
        this.context = context;
        this.leaders = leaders;
    }

    @Override
    public int getCount() {
        return leaders.size();
    }

    /** The user id of the last row shown; empty while there is none. */
    public String getMemeId() {
        return leaders.isEmpty() ? "" : leaders.get(leaders.size() - 1).getUserId();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LeaderboardAdapter$ViewHolder holder;
        // A row is inflated and bound only when the list offers no view to recycle.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.row_leaderboard, parent, false);
            holder = new LeaderboardAdapter$ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (LeaderboardAdapter$ViewHolder) v.getTag();
        }

        LeaderboardInfo leader = leaders.get(position);

        // The avatar address comes from the entry's user id, and NO_CACHE makes Picasso skip its
        // memory cache lookup.
        String userImageUrl = "https://storage.example/profiles/" + leader.getUserId() + ".jpg";

        Picasso.with(context)
                .load(userImageUrl)
                .placeholder(R.drawable.ic_dp_place_holder)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.userIv);

        holder.likeCountTv.setText(String.valueOf(leader.getLikeCount()));
        holder.userNameTv.setText(leader.getUserName());
        // The rank is the position plus one, so list order sets the ranking: the entry at index 0
        // shows #1.
        holder.rankTv.setText("#" + (position + 1));

        return v;
    }
}
