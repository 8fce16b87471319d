/*
 * Forwards a tap on a row of the past-contests list to the fragment's loadResults, passing the
 * position of the tapped question.
 */
package com.evreto.kabali.fragment.vote;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evreto.kabali.helper.OnItemClickListener;

class QuestionItemClickListener implements OnItemClickListener {

    final PastContestsFragment owner;

    QuestionItemClickListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        owner.loadResults(position);
    }

}
