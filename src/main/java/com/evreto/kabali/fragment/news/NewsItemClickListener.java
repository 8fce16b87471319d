/*
 * Opens ViewPagerActivity when a news row is tapped, passing it the fragment's whole newsList and
 * the tapped position.
 */
package com.evreto.kabali.fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evreto.kabali.activity.ViewPagerActivity;
import com.evreto.kabali.helper.OnItemClickListener;

class NewsItemClickListener implements OnItemClickListener {
    final NewsFragment fragment;
    NewsItemClickListener(NewsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        Intent i = new Intent(fragment.getActivity(), ViewPagerActivity.class);
        // The "whatData" extra carries ViewPagerActivity.PAGE_COUNT; the list and position go in a
        // separate Bundle merged in by putExtras.
        i.putExtra("whatData", ViewPagerActivity.PAGE_COUNT);
        Bundle pageBundle = new Bundle();
        pageBundle.putParcelableArrayList("newsList", fragment.newsList);
        pageBundle.putInt("position", position);
        i.putExtras(pageBundle);
        fragment.getActivity().startActivity(i);
        // A fade replaces the default transition.
        fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
