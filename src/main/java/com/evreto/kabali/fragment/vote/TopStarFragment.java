package com.evreto.kabali.fragment.vote;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.y;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.WinnersFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class TopStarFragment extends y {

    public TopStarFragment() {
        // Required empty public constructor
    }

    public static TopStarFragment newInstance() {
        TopStarFragment fragment = new TopStarFragment();
        return fragment;
    }

    private void setupViewPager(ViewPager viewPager) {
        TopStarPagerAdapter adapter = new TopStarPagerAdapter(m());
        adapter.addFragment(ThisWeekContestFragment.newInstance(), "This Week");
        adapter.addFragment(PastContestsFragment.newInstance(), "Past Contests");
        adapter.addFragment(WinnersFragment.newInstance(32), "Winners");
        viewPager.setAdapter(adapter);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topstar, container, false);
        return view;
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        List<y> fragments =
                m().d();
        for (y fragment : fragments) {
            fragment.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        e(true);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
            viewPager.setOffscreenPageLimit(3);
        }
        SmartTabLayout viewPagerTab = (SmartTabLayout) view.findViewById(R.id.tabs);
        viewPagerTab.setDistributeEvenly(false);
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void s() {
        super.s();

        android.support.v7.a.a actionBar = ((android.support.v7.a.v) j()).g();
        if (actionBar != null) {
            actionBar.a(R.string.title_contest);
        }
    }
}
