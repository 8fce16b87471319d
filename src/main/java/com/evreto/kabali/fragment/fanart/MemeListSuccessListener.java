/*
 * Shows the first page of ThisWeekFanartFragment's list. The fragment parses the array into memes,
 * and an empty result turns on the invite-to-upload panel. A new FanartAdapter is then built over
 * memes, and the paging flags are reset so that EndlessScrollListener can request later pages.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;

import org.json.JSONArray;

class MemeListSuccessListener implements Response.Listener<JSONArray>{
    final ThisWeekFanartFragment fragment;

    MemeListSuccessListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(JSONArray response) {

        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }


        fragment.parseMemes(response);

        // The empty panel is shown, but the list, adapter and flags are still set up below. A
        // later refresh that brings items therefore needs no other path.
        if (fragment.memes.size() == 0) {
            fragment.errorRL.setVisibility(View.VISIBLE);
            fragment.fab.setVisibility(View.INVISIBLE);
            fragment.errorTV.setText("Start adding your Fanarts and win Kabali Merchandise");
            fragment.errorIV.setImageResource(R.drawable.ic_fanart);
        }


        fragment.mLoadingView.setVisibility(View.GONE);


        // A new adapter is built on each first-page load. LoadMoreSuccessListener later notifies
        // this same instance after appending to memes.
        fragment.adapter = new FanartAdapter(fragment.getActivity(), fragment.memes, fragment.user.getMobile(), false,
                String.valueOf(fragment.user.getId()), false);




        fragment.listView.setAdapter(fragment.adapter);
        fragment.listView.setVisibility(View.VISIBLE);

        fragment.hasMore = true;

        fragment.mSwipeRefreshLayout.setRefreshing(false);

        // Clearing allLoaded and isLoading undoes an earlier "fully loaded" state, so pages can be
        // fetched again after a refresh.
        fragment.allLoaded = false;
        fragment.isLoading = false;

        // The fab visibility chosen here replaces the INVISIBLE set above for an empty result.
        if(fragment.limitReached){
            fragment.fab.setVisibility(View.GONE);
        }else{
            fragment.fab.setVisibility(View.VISIBLE);
        }




    }
}
