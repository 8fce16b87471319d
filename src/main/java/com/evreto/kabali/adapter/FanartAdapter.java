/*
 * Shows a list of MemeInfo fan art posts as rows and sends vote, unvote and delete requests for
 * them through a Volley request queue. getView fills each row from its MemeInfo and attaches new
 * listeners. Those listeners call back into voteMeme, unvoteMeme and deleteMeme or open other
 * activities. The response and error listeners keep a reference to this adapter and read its
 * package-private context and userId fields.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.MemeInfo;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FanartAdapter extends BaseAdapter {

    Context context;
    ArrayList<MemeInfo> memes;
    /**
     * This value is sent percent-encoded as the mobile parameter of vote and unvote requests.
     */
    String mobile;
    /**
     * When true, each row shows a rank label numbered from its position.
     */
    boolean showRank;
    /**
     * Compared with each post's user id, it decides whether the delete button can show and whether
     * tapping the avatar opens a profile.
     */
    String userId;
    boolean showDelete;

    public FanartAdapter(Context context, ArrayList<MemeInfo> memes, String mobile, boolean showRank, String userId, boolean showDelete) {
        this.context = context;
        this.memes = memes;
        this.mobile = mobile;
        this.showRank = showRank;
        this.userId = userId;
        this.showDelete = showDelete;
    }

    /** The image name of the last fan art shown; empty while there is none. */
    public String getMemeId() {
        return memes.isEmpty() ? "" : memes.get(memes.size() - 1).getMemeId();
    }

    final void deleteMeme(MemeInfo meme) {
        // The meme id and the AppUtils.getTag result are appended as they are, with no separator
        // or encoding between them.
        String url = "http://203.0.113.27:8082/kabali/user/deletememe?meme=" + meme.getId() + AppUtils.getTag(context);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, new FanartDeleteResponseListener(this, meme), new FanartErrorListener(this));
        // The policy uses a 10000 ms timeout, 0 retries and a backoff multiplier of 1. A slow or
        // failed request therefore reaches the error listener once and is not resent.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(context).add(jsonObjReq);
    }

    final void unvoteMeme(MemeInfo meme) {
        // voted=0 asks for the vote to be removed. Only the mobile number is encoded with
        // Uri.encode; the meme id is appended as is.
        String url = "http://203.0.113.27:8082/kabali/user/memebyuser?" + AppUtils.getTag(context) + "&mobile=" + android.net.Uri.encode(mobile) + "&meme=" + meme.getId() + "&voted=0";

        // Failures go to MemeFetchErrorListener, which shows the same network, timeout or server
        // toasts as VoteErrorListener.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, new FanartSuccessListener(this), new MemeFetchErrorListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));

        AppUtils.getRequestQueue(context).add(jsonObjReq);
    }

    final void voteMeme(MemeInfo meme) {
        // This is the same request as unvoteMeme but with voted=1 and the vote listeners.
        // LikeClickListener calls it after updating the row, so the screen does not wait for the
        // reply.
        String url = "http://203.0.113.27:8082/kabali/user/memebyuser?" + AppUtils.getTag(context) + "&mobile=" + android.net.Uri.encode(mobile) + "&meme=" + meme.getId() + "&voted=1";

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url, new VoteSuccessListener(this), new VoteErrorListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));

        AppUtils.getRequestQueue(context).add(jsonObjReq);
    }

    @Override
    public int getCount() {
        return memes.size();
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
        FanartAdapter$ViewHolder holder;
        // A null view means nothing can be recycled, so a row is inflated and its holder is stored
        // as the tag for later calls.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.row_fanart, parent, false);
            holder = new FanartAdapter$ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (FanartAdapter$ViewHolder) v.getTag();
        }

        MemeInfo meme = memes.get(position);

        // Both conditions must hold. For example, with showDelete false the button stays gone even
        // on the user's own posts. The else branch also hides a button left visible on a recycled
        // row.
        if (meme.getUserId().equals(userId) && showDelete)
            holder.deleteBtn.setVisibility(View.VISIBLE);
        else
            holder.deleteBtn.setVisibility(View.GONE);

        // The avatar address is built from the poster's user id, and NO_CACHE makes Picasso skip
        // its memory cache lookup for it.
        String userImageUrl = "https://storage.example/profiles/" + meme.getUserId() + ".jpg";

        Picasso.with(context)
                .load(userImageUrl)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(holder.userImage);


        String memeUrl = "https://storage.example/memes/" + meme.getMemeId() + ".jpg";

        holder.userNameTv.setText(meme.getUserName());

        // The post's creation Date is passed as epoch milliseconds, and the view shows the time
        // relative to that point.
        holder.dateTv.setReferenceTime(meme.getDateCreated().getTime());

        // Once the image loads, MemeImageCallback sets its alpha to fully opaque.
        Picasso.with(context)
                .load(memeUrl)
                .placeholder(R.drawable.ic_header)
                .into(holder.memeIV, new MemeImageCallback(this, holder));

        // One-element arrays give LikeClickListener mutable vote state that starts from this post.
        // Each bind builds new arrays from the MemeInfo, which the listener writes back to after
        // every tap.
        final int[] likeCount = {meme.getLikeCount()};
        holder.votesTv.setText(String.valueOf(likeCount[0]));

        holder.descriptionTv.setText(String.valueOf(meme.getCaption()));

        final boolean[] liked = {meme.isVoted()};
        // Both branches set the label, icon and tint, so a recycled row keeps none of the earlier
        // post's vote look.
        if (meme.isVoted()) {
            holder.voteInsTv.setText(R.string.unvote);
            holder.likeBtn.setImageResource(R.drawable.star_icon_white);
            holder.likeBtn.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.vote)));
        } else {
            holder.voteInsTv.setText(R.string.vote);
            holder.likeBtn.setImageResource(R.drawable.star_icon_outline_white);
            holder.likeBtn.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorAccent)));
        }

        if (showRank) {
            // The rank is the position plus one, so position 0 shows #1.
            holder.rankTv.setText("#" + (position + 1));
            holder.rankTv.setVisibility(View.VISIBLE);
        }

        // All five listeners are replaced on every bind, so a recycled row's taps act on the post
        // now at this position.
        holder.likeBtn.setOnClickListener(new LikeClickListener(this, liked, meme, likeCount, holder));

        holder.memeIV.setOnClickListener(new PhotoClickListener(this, memeUrl));

        holder.userImage.setOnClickListener(new UserProfileClickListener(this, meme));

        holder.userNameTv.setOnClickListener(new UserNameClickListener(this, meme));

        holder.deleteBtn.setOnClickListener(new FanartDeleteListener(this, meme));

        return v;
    }

}
