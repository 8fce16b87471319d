/*
 * RecyclerView adapter that shows each QuestionInfo as a row with a name, a description, a
 * relative creation time and an image. createHolder inflates row_news into a QuestionViewHolder,
 * whose id lookups expect that layout, and bindQuestion fills it for the given position.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.model.QuestionInfo;
import com.squareup.picasso.Picasso;

public class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, indexed directly by position, so it must not be null.
     */
    private java.util.ArrayList<QuestionInfo> questions;
    Context context;
    public QuestionAdapter(java.util.ArrayList<QuestionInfo> questions, Context context) {

        this.questions = questions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row gets the same layout.
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder exampleHolder, int i) {
        bindQuestion((QuestionViewHolder) exampleHolder, i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    public void bindQuestion(QuestionViewHolder questionViewHolder, int position){
        QuestionInfo questionInfo = questions.get(position);

        questionViewHolder.titleView.setText(questionInfo.getName());
        questionViewHolder.subtitleView.setText(questionInfo.getDescription());
        // getDateCreated must not be null here.
        questionViewHolder.dateView.setReferenceTime(questionInfo.getDateCreated().getTime());
        // Only coverView gets an image. The holder's star and video views keep whatever the layout
        // defines.
        Picasso.with(context).load(questionInfo.getImageLink()).into(questionViewHolder.coverView);
    }

    public QuestionViewHolder createHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news, parent, false);

        QuestionViewHolder holder = new QuestionViewHolder(layoutView);

        return holder;
    }
}
