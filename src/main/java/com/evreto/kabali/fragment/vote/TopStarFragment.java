/*
 * Hosts three tabs (this week's contest, past contests and winners) in a ViewPager driven by a
 * SmartTabLayout, and sets the action bar title on resume. The child fragments live in the child
 * fragment manager, and onActivityResult passes every result on to each of them, which is how
 * ThisWeekContestFragment receives its reload signal.
 */
package com.evreto.kabali.fragment.vote;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.WinnersFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class TopStarFragment extends Fragment {

    public TopStarFragment() {
        // Required empty public constructor
    }

    public static TopStarFragment newInstance() {
        TopStarFragment fragment = new TopStarFragment();
        return fragment;
    }

    /**
     * Tab order follows the addFragment calls: index 0 is This Week, 1 is Past Contests and 2 is
     * Winners.
     */
    private void setupViewPager(ViewPager viewPager) {
        TopStarPagerAdapter adapter = new TopStarPagerAdapter(getChildFragmentManager());
        adapter.addFragment(ThisWeekContestFragment.newInstance(), "This Week");
        adapter.addFragment(PastContestsFragment.newInstance(), "Past Contests");
        adapter.addFragment(WinnersFragment.newInstance(32), "Winners");
        viewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topstar, container, false);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result unchanged to every child fragment; the children decide from the
        // request code whether to act.
        List<Fragment> fragments =
                getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
            // With three pages and a limit of 3, no page falls outside the retained range, so all
            // tabs keep their views when the user switches between them.
            viewPager.setOffscreenPageLimit(3);
        }
        SmartTabLayout viewPagerTab = (SmartTabLayout) view.findViewById(R.id.tabs);
        // Tabs take the width of their titles instead of equal shares.
        viewPagerTab.setDistributeEvenly(false);
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires the host activity to be an AppCompatActivity.
        android.support.v7.app.ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_contest);
        }
    }
}
