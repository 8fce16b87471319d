package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.a.a.y;
import com.evreto.kabali.model.QuestionInfo;
import com.c.b.k;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Query result listener for pagination request
 */

class QuestionsLoadListener implements y<JSONArray> {

    final PastContestsFragment owner;

    QuestionsLoadListener(PastContestsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(JSONArray response) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        // An empty page marks the end of the list; hasMore set to true stops PagingScrollListener
        // from requesting more.
        if (response != null && response.length() == 0) {

            owner.hasMore = true;

        } else {

            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject question = response.getJSONObject(i);
                    QuestionInfo info = new k().a(question.toString(), QuestionInfo.class);
                    owner.questions.add(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        owner.listProgress.setVisibility(View.INVISIBLE);
        owner.scrollListener.notifyDataSetChanged();
        // Re-enables the paging that PagingScrollListener turned off before requesting this page.
        owner.canLoadMore = true;

    }

}
