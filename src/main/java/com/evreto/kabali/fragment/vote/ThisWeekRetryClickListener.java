/*
 * Retry button handler for the this-week screen: a click repeats the contest request through the
 * fragment's fetchQuestion.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

/**
 * Click listener for retry button
 */

class ThisWeekRetryClickListener implements View.OnClickListener {

    final ThisWeekContestFragment fragment;

    ThisWeekRetryClickListener(ThisWeekContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchQuestion();
    }

}
