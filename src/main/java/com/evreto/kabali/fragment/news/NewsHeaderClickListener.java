/*
 * Forwards a tap on the news header image to NewsDetailFragment.sharePhoto, which opens the cover
 * photo in DownloadActivity.
 */
package com.evreto.kabali.fragment.news;

import android.view.View;

class NewsHeaderClickListener implements View.OnClickListener {
    final NewsDetailFragment fragment;
    NewsHeaderClickListener(NewsDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.sharePhoto();
    }
}
