package com.evreto.kabali.fragment.vote;

import android.support.v4.b.ai;
import android.support.v4.b.au;
import android.support.v4.b.y;

import java.util.ArrayList;
import java.util.List;

class TopStarPagerAdapter extends au {

    private final List<y> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TopStarPagerAdapter(ai fm) {
        super(fm);
    }

    @Override
    public y a(int position) {
        return fragments.get(position);
    }

    public void addFragment(y fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return titles.get(position);
    }
}
