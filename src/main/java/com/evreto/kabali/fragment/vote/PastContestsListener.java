/*
 * Success handler for the first load of past contests. It parses the array into the fragment's
 * questions, installs a fresh QuestionAdapter over them, shows the list, and resets the paging and
 * refresh flags so that scrolling can fetch further pages.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.adapter.QuestionAdapter;

import org.json.JSONArray;

class PastContestsListener implements Response.Listener<JSONArray> {

    final PastContestsFragment owner;

    PastContestsListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        owner.parseQuestions(response);

        if (owner.questions.size() == 0) {
            owner.showError(R.drawable.ic_contest, owner.getString(R.string.no_past_contest));
        }

        owner.loadingLayout.setVisibility(View.GONE);
        // A new adapter replaces any earlier one, so a pull refresh rebuilds the list.
        // QuestionsLoadListener later notifies this same adapter through scrollListener.
        owner.scrollListener = new QuestionAdapter(owner.questions, owner.getActivity());
        owner.recyclerView.setAdapter(owner.scrollListener);
        owner.recyclerView.setVisibility(View.VISIBLE);

        owner.canLoadMore = true;
        owner.swipeRefresh.setRefreshing(false);
        owner.pullRefresh = false;
        owner.hasMore = false;
        owner.isLoading = false;

    }

}
