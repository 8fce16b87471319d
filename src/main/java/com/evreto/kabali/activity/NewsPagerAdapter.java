package com.evreto.kabali.activity;

import com.evreto.kabali.fragment.news.NewsDetailFragment;
import com.evreto.kabali.model.NewsInfo;

import java.util.ArrayList;

/**
 * One NewsDetailFragment per newsList entry; the page count follows the list size.
 */
public class NewsPagerAdapter extends android.support.v4.b.au {

    public ArrayList<NewsInfo> newsList;

    public NewsPagerAdapter(android.support.v4.b.ai fm, ArrayList<NewsInfo> newsList) {
        super(fm);
        this.newsList = newsList;
    }

    @Override
    public android.support.v4.b.y a(int position) {
        return NewsDetailFragment.newInstance(newsList.get(position));
    }

    @Override
    public int b() {
        return newsList.size();
    }

    @Override
    public CharSequence c(int position) {
        // Zero-based: position 0 is titled "Page 0".
        return "Page " + position;
    }
}
