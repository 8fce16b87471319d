/*
 * Container screen for the fanart section. onCreate loads the saved user, and onCreateView builds
 * a ViewPager of five child fragments and ties it to a SmartTabLayout. onActivityResult forwards
 * every result it receives to each fragment in its child fragment manager, which holds the pager's
 * pages. The action bar title is set again on each resume.
 */
package com.evreto.kabali.fragment.fanart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.WinnersFragment;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.UserModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class TopStarFragment extends Fragment {

    PreferenceHelper prefs;

    /**
     * Read in onCreate. setupPager needs it for the id and name passed to MyFanartFragment, so
     * onCreate has to run before onCreateView, which the Fragment lifecycle ensures.
     */
    UserModel user;

    public TopStarFragment(){

    }

    public static TopStarFragment newInstance(){
        TopStarFragment fragment = new TopStarFragment();
        return fragment;
    }


    private void setupPager(ViewPager viewPager) {
        // Uses the child fragment manager, so the pages are children of this fragment, which is
        // the list onActivityResult walks.
        FanartPagerAdapter adapter = new FanartPagerAdapter(getChildFragmentManager());
        // The order of addFragment calls sets the pager positions: 0 Upload, 1 Top Arts, 2
        // Leaderboard, 3 My Fanarts, 4 Winners.
        adapter.addFragment(ThisWeekFanartFragment.newInstance(), "Upload");
        adapter.addFragment(TopThisWeekFanartFragment.newInstance(), "Top Arts");
        adapter.addFragment(LeaderBoardFragment.newInstance(), "Leaderboard");
        adapter.addFragment(MyFanartFragment.newInstance(String.valueOf(user.getId()), user.getName()), "My Fanarts");
        adapter.addFragment(WinnersFragment.newInstance(3), "Winners");



        viewPager.setAdapter(adapter);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_topstar,container,false);

        ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewpager);

        if (viewPager != null) {
            setupPager(viewPager);
            // Keeps up to two pages on each side of the current one alive, so nearby tabs keep
            // their loaded state while swiping.
            viewPager.setOffscreenPageLimit(2);
        }


        SmartTabLayout viewPagerTab = (SmartTabLayout) v.findViewById(R.id.tabs);
        viewPagerTab.setDistributeEvenly(false);
        // The tab strip is linked after the pager has its adapter, and the tab titles come from
        // the titles passed to addFragment.
        viewPagerTab.setViewPager(viewPager);




        return v;



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // forward the result to the child fragments
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (Fragment fragment : list) {
            // The same request code, result code and data go to every child, so each child must
            // check the request code itself.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the fragment take part in building the options menu.
        this.setHasOptionsMenu(true);
        prefs = new PreferenceHelper(getActivity());
        user = AppUtils.getSavedUser(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host activity is an AppCompatActivity. The cast throws ClassCastException
        // for any other host.
        android.support.v7.app.ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.title_fanart);


        }
    }
}
