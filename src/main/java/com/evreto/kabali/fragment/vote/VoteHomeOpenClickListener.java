/*
 * Click handler on the vote home screen that asks the fragment to fetch the contest question again
 * through fetchQuestion.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

class VoteHomeOpenClickListener implements View.OnClickListener {

    final VoteHomeFragment fragment;

    VoteHomeOpenClickListener(VoteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchQuestion();
    }

}
