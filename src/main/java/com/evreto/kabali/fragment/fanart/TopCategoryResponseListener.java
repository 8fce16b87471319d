/*
 * Category response handler for TopThisWeekFanartFragment. Code 400 shows the contest-not-ready
 * panel. Otherwise the "category" object is parsed with Gson and, if it has a name,
 * onCategoryLoaded stores its id and requests the ranked list. A parse failure or a category
 * without a name hides the fab and shows the server-error panel.
 */
package com.evreto.kabali.fragment.fanart;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.model.CategoryInfo;

import org.json.JSONException;
import org.json.JSONObject;

class TopCategoryResponseListener implements Response.Listener<JSONObject> {
    final TopThisWeekFanartFragment fragment;

    TopCategoryResponseListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {


        // Volley can deliver after the fragment has been detached, so the callback is dropped
        // unless the fragment is still added to an activity.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }

        // With the default of 0, a response without "code" skips the 400 branch and still tries to
        // parse "category".
        int code = 0;


        try {
            code = response.getInt("code");
        }  catch (JSONException e) {
            e.printStackTrace();
            fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
        }

        if (code == 400) {
            fragment.showError(R.drawable.ic_fanart, "We are setting up the next Fanart contest soon, please come back later.");
        } else {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            CategoryInfo info;

            try {
                // The org.json object goes through toString so that Gson can map it to
                // CategoryInfo. getJSONObject throws JSONException when "category" is missing, and
                // that is caught below.
                info = gson.fromJson(response.getJSONObject("category").toString(), CategoryInfo.class);

                // TextUtils.isEmpty covers both a null name and an empty one.
                if (!TextUtils.isEmpty(info.getName())) {
                    fragment.onCategoryLoaded(info);

                } else {
                    fragment.fab.setVisibility(View.INVISIBLE);
                    fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                fragment.fab.setVisibility(View.INVISIBLE);
                fragment.showError(R.drawable.ic_error, fragment.getString(R.string.server_error));
            }

        }



    }
}
