/*
 * Success handler for the current contest request on the this-week screen. It reads the reply's
 * code and shows a come-back-later screen for 400. Otherwise it maps the whole reply onto
 * ContestInfo with Gson and shows the question, falling back to the server error screen when no
 * question is present.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.model.ContestInfo;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class ThisWeekContestListener implements Response.Listener<JSONObject> {

    final ThisWeekContestFragment fragment;

    ThisWeekContestListener(ThisWeekContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {

        if (fragment.getActivity() == null || !fragment.isAdded())
            return;

        fragment.mProgressBar.setVisibility(View.INVISIBLE);

        int code = 0;

        try {
            code = response.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
            return; // a reply without its code is not read further
        }

        // Any code other than 400, for example 200, is treated as a contest.
        if (code == 400) {

            fragment.showError(R.drawable.ic_fanart, "We are setting up the next Vote & Win contest soon, please come back later.");

        } else {

            Gson gson = new Gson();
            // contestInfo is replaced even when it has no question, so later readers such as
            // ThisWeekResultsClickListener see this reply.
            fragment.contestInfo = gson.fromJson(response.toString(), ContestInfo.class);

            if (fragment.contestInfo.getQuestion() == null) {
                fragment.mProgressBar.setVisibility(View.INVISIBLE);
                fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
            } else {
                fragment.showQuestion();
            }

        }

    }

}
