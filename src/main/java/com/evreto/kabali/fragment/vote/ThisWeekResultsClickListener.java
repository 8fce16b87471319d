/*
 * Opens ContestResults with the fragment's current contestInfo as an extra. It is started for a
 * result with request code 1001 from the target fragment when one is set, otherwise from this
 * fragment, so that fragment's onActivityResult receives the outcome.
 */
package com.evreto.kabali.fragment.vote;

import android.content.Intent;
import android.view.View;

import com.evreto.kabali.activity.ContestResults;

/**
 * Click listener for contest results button
 */

class ThisWeekResultsClickListener implements View.OnClickListener {

    final ThisWeekContestFragment fragment;

    ThisWeekResultsClickListener(ThisWeekContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), ContestResults.class);
        intent.putExtra("contestInfo", fragment.contestInfo);

        if (fragment.getTargetFragment() != null) {
            fragment.getTargetFragment().startActivityForResult(intent, 1001);
        } else {
            fragment.startActivityForResult(intent, 1001);
        }

    }

}
