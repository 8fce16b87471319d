package com.evreto.kabali.fragment.fanart;

import android.support.v4.b.ai;
import android.support.v4.b.au;
import android.support.v4.b.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages live in two parallel lists; addFragment appends to both, so title i always belongs to
 * fragment i.
 */
class FanartPagerAdapter extends au {
    private final List<y> fragments;
    private final List<String> titles;

    public FanartPagerAdapter(ai manager) {
        super(manager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public y a(int position) {
        // A position at or past b() throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    public void addFragment(y fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int b() {
        return this.fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return this.titles.get(position);
    }
}
