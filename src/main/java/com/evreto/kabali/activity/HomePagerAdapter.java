/*
 * Serves pager fragments and their tab titles from two parallel lists filled through addFragment,
 * with positions shared across both lists.
 */
package com.evreto.kabali.activity;

import java.util.ArrayList;
import java.util.List;

class HomePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private final List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public HomePagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding both together keeps the lists the same length, so any position valid for getItem is
     * also valid for getPageTitle.
     */
    public void addFragment(android.support.v4.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, which matches the title list in length.
        return fragments.size();
    }
}
