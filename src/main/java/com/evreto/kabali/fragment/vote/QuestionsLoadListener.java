/*
 * Success handler for a next-page request. Each JSON object in the reply becomes a QuestionInfo
 * through Gson and is appended to the fragment's questions, and then the adapter held in
 * scrollListener is told to redraw.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.model.QuestionInfo;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Query result listener for pagination request
 */

class QuestionsLoadListener implements Response.Listener<JSONArray> {

    final PastContestsFragment owner;

    QuestionsLoadListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        if (response != null && response.length() == 0) {

            // An empty page sets hasMore, which PagingScrollListener treats as the end: after that
            // it sends no further page requests.
            owner.hasMore = true;

        } else {

            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject question = response.getJSONObject(i);
                    QuestionInfo info = new Gson().fromJson(question.toString(), QuestionInfo.class);
                    owner.questions.add(info);
                } catch (JSONException e) {
                    // An entry that is not an object is skipped, and the rest are still added.
                    e.printStackTrace();
                }
            }

        }

        owner.listProgress.setVisibility(View.INVISIBLE);
        owner.scrollListener.notifyDataSetChanged();
        owner.canLoadMore = true;

    }

}
