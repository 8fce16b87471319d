/*
 * Backs a view pager with two parallel lists, one of fragments and one of tab titles, filled in
 * step by addFragment so that index i of each names the same page; getCount, getItem and
 * getPageTitle all read the lists by that shared position.
 */
package com.evreto.kabali.fragment.fanart;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

class FanartPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept the same length as titles; getCount reads only this list.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public FanartPagerAdapter(FragmentManager manager) {
        super(manager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past getCount() throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
