/*
 * Supplies one news detail fragment per entry of a shared news list to a view pager.
 */
package com.evreto.kabali.activity;

import com.evreto.kabali.fragment.news.NewsDetailFragment;
import com.evreto.kabali.model.NewsInfo;

import java.util.ArrayList;

public class NewsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * This field is public and mutable. Both getCount and getItem read it on every call, so
     * changes made elsewhere are seen on the next call. A null list would throw in getCount.
     */
    public ArrayList<NewsInfo> newsList;

    public NewsPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<NewsInfo> newsList) {
        super(fm);
        this.newsList = newsList;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // The position indexes the list directly. For example, position 2 shows newsList.get(2).
        return NewsDetailFragment.newInstance(newsList.get(position));
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page is titled "Page 0".
        return "Page " + position;
    }
}
