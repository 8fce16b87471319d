/*
 * RecyclerView adapter that lists the options of one poll question and handles voting. Each bind
 * shows an option's name, description, image and vote share, then picks one of three modes from
 * the constructor flags: results, locked or open. Results show percentages and no button. Locked
 * shows a disabled button that marks the user's choice. Open shows an active button. A tap goes
 * through VoteClickListener and VoteDialogCallback, which on confirmation call submitVote with the
 * option id. submitVote shows a progress dialog that can't be dismissed and queues one request
 * whose success and error listeners both receive that dialog.
 */
package com.evreto.kabali.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.OptionInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OptionsAdapter extends RecyclerView.Adapter {
    private ArrayList<OptionInfo> options;
    Context context;
    /**
     * In bindOption, showResults wins over voteLocked.
     */
    boolean showResults, voteLocked;
    /**
     * question holds the question id from the constructor. userVoteId is compared with each option
     * id to mark the user's choice.
     */
    String question,userVoteId, mobile;
    /**
     * Denominator for every option's percentage; zero is handled in bindOption.
     */
    int totalVotes;
    public OptionsAdapter(ArrayList<OptionInfo> options, Context context, boolean showResults, boolean voteLocked, String userVoteId, String mobile, String questionId, int totalVotes) {

        this.options = options;
        this.context = context;
        this.showResults = showResults;
        this.voteLocked = voteLocked;
        this.userVoteId = userVoteId;
        this.mobile = mobile;
        this.question = questionId;
        this.totalVotes = totalVotes;
    }

    void submitVote(String option){
        // Each query value is URI-encoded, so reserved characters in the number or ids do not
        // split the query. AppUtils.getTag's result is appended as is.
        final String POST_URL = "http://203.0.113.10:8082/kabali/user/saveoption?mobile="+android.net.Uri.encode(mobile)+"&question="+android.net.Uri.encode(question)+"&option="+android.net.Uri.encode(option)+AppUtils.getTag(context);

        // The dialog cannot be cancelled, and both listeners receive it, so whichever one runs can
        // deal with it.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Voting please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();


        JsonObjectRequest stringRequest = new JsonObjectRequest(POST_URL,
                new OptionVoteSuccessListener(this,progressDialog),
                new OptionVoteErrorListener(this, progressDialog));

        // A 10 s timeout with 0 retries and a backoff multiplier of 1.0 sends the vote at most
        // once; a timeout goes straight to the error listener.
        int MY_SOCKET_TIMEOUT_MS =10000;
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                0,
                1.0f));
        AppUtils.getRequestQueue(context).add(stringRequest);
    }
    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder exampleHolder, int i) {
        bindOption((OptionViewHolder) exampleHolder, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindOption(OptionViewHolder optionViewHolder, int position){
        OptionInfo optionInfo = options.get(position);

        optionViewHolder.titleView.setText(optionInfo.getName());
        optionViewHolder.descriptionView.setText(optionInfo.getDescription());
        double perc1 = totalVotes == 0 ? 0 : ((double)optionInfo.getVoteCount()/totalVotes)*100; // no votes yet: 0 %
        // For example, 3 of 8 votes gives 37.5, shown as "Votes: 37.5 %". String.format uses the
        // default locale, so the decimal mark may be a comma.
        optionViewHolder.voteCountView.setText("Votes: "+String.format("%.1f",perc1)+" %");
        Picasso.with(context).load(optionInfo.getImageLink()).into(optionViewHolder.imageView);
        // The percentage text is set in every mode but only made visible here.
        if(showResults){
            optionViewHolder.voteCountView.setVisibility(View.VISIBLE);
            optionViewHolder.voteButton.setVisibility(View.GONE);
        }else if(voteLocked){
            optionViewHolder.voteCountView.setVisibility(View.GONE);
            optionViewHolder.voteButton.setVisibility(View.VISIBLE);
            optionViewHolder.voteButton.setEnabled(false);
            optionViewHolder.voteButton.setText("Vote");
            // getId must not be null. A null userVoteId simply never matches.
            if(optionInfo.getId().equals(userVoteId))
                optionViewHolder.voteButton.setText("Your Vote");
        }else {
            optionViewHolder.voteCountView.setVisibility(View.GONE);
            optionViewHolder.voteButton.setVisibility(View.VISIBLE);
            optionViewHolder.voteButton.setText("Vote");
        }
        // A new listener is set on every bind, even when the button is hidden or disabled, so a
        // recycled row always acts on its current option.
        optionViewHolder.voteButton.setOnClickListener(new VoteClickListener(this, optionInfo));
    }

    public OptionViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_new_options, parent, false);

        OptionViewHolder holder = new OptionViewHolder(layoutView);

        return holder;
    }
}
