/*
 * Parses a news detail reply into NewsInfo with Gson and shows it in a NewsDetailFragment, or
 * shows the server-error view with a retry hint when the result is null.
 */
package com.evreto.kabali.activity;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.news.NewsDetailFragment;
import com.evreto.kabali.model.NewsInfo;

import org.json.JSONObject;

class NewsDetailSuccessListener implements com.android.volley.Response.Listener<JSONObject> {
    final GenericActivity activity;

    NewsDetailSuccessListener(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Converting the reply to a string lets Gson map its JSON fields onto NewsInfo by name.
        NewsInfo newsInfo = gson.fromJson(jsonObject.toString(), NewsInfo.class);
        if (newsInfo != null) {
            // The loading view is hidden only on this path, and the error path leaves it to
            // showError.
            activity.loadingView.setVisibility(View.GONE);
            activity.showFragment(NewsDetailFragment.newInstance(newsInfo));
        } else {
            activity.showError(R.drawable.ic_error, activity.getString(R.string.server_error) + activity.getString(R.string.tap_here_retry));
        }
    }
}
