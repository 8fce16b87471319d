/*
 * Opens GenericActivity for the leaderboard row the user tapped, passing the fixed className value
 * Meme together with that entry's user id and user name as extras.
 */
package com.evreto.kabali.fragment.fanart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evreto.kabali.activity.GenericActivity;

class LeaderBoardItemClickListener implements AdapterView.OnItemClickListener {
    final LeaderBoardFragment fragment;

    LeaderBoardItemClickListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // List positions count header views too; subtracting them gives the index into
        // leaderboardList, so with one header a tap at position 3 reads entry 2.
        int headerViewsCount = position - this.fragment.listView.getHeaderViewsCount();
        Intent intent = new Intent(this.fragment.getContext(), GenericActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("className", "Meme");
        bundle.putString("userId", this.fragment.leaderboardList.get(headerViewsCount).getUserId());
        bundle.putString("userName", this.fragment.leaderboardList.get(headerViewsCount).getUserName());
        intent.putExtras(bundle);
        this.fragment.getActivity().startActivity(intent);
    }
}
