/*
 * Success handler for the request that fetches one past question's options: it pulls the options
 * array from the reply and passes it to the fragment's openResults.
 */
package com.evreto.kabali.fragment.vote;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener for retrieving contest results
 */

class OptionsLoadListener implements Response.Listener<JSONObject> {

    final PastContestsFragment owner;

    /**
     * Position of the clicked question, carried from request to reply so the results open for that
     * question.
     */
    final int questionIndex;

    OptionsLoadListener(PastContestsFragment owner, int questionIndex) {
        this.owner = owner;
        this.questionIndex = questionIndex;
    }

    @Override
    public void onResponse(JSONObject response) {

        if (owner.getActivity() == null || !owner.isAdded())
            return;

        try {
            JSONArray options = response.getJSONArray("options");
            owner.openResults(options, questionIndex);
        } catch (JSONException e) {
            // A reply without an options array has nothing to show, so the open results dialog is
            // closed and a server error toast is shown.
            owner.resultsDialog.dismiss();
            AppUtils.showLongToast(owner.getActivity(), owner.getString(R.string.server_error));
            e.printStackTrace();
        }

    }

}
