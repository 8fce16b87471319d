/*
 * Retry button handler that calls NewsFragment.loadData again with whatever offset and page size
 * are currently set.
 */
package com.evreto.kabali.fragment.news;

import android.view.View;

class NewsRetryClickListener implements View.OnClickListener {
    final NewsFragment fragment;
    NewsRetryClickListener(NewsFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.loadData();
    }
}
