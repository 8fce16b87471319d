package com.evreto.kabali.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from fragments, and titles come from the parallel titles list.
 */
class HomePagerAdapter extends android.support.v4.b.au {
    private final List<android.support.v4.b.y> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public HomePagerAdapter(android.support.v4.b.ai fm) {
        super(fm);
    }

    @Override
    public android.support.v4.b.y a(int position) {
        return fragments.get(position);
    }

    /**
     * Add fragment and title together; index i of each list must describe the same page.
     */
    public void addFragment(android.support.v4.b.y fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }

    @Override
    public int b() {
        // The count follows fragments only.
        return fragments.size();
    }
}
