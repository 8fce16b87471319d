package com.evreto.kabali.fragment.fanart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.y;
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

public class TopStarFragment extends y {

    PreferenceHelper prefs;

    UserModel user;

    public TopStarFragment(){

    }

    public static TopStarFragment newInstance(){
        TopStarFragment fragment = new TopStarFragment();
        return fragment;
    }


    private void setupPager(ViewPager viewPager) {
        FanartPagerAdapter adapter = new FanartPagerAdapter(m());
        adapter.addFragment(ThisWeekFanartFragment.newInstance(), "Upload");
        adapter.addFragment(TopThisWeekFanartFragment.newInstance(), "Top Arts");
        adapter.addFragment(LeaderBoardFragment.newInstance(), "Leaderboard");
        adapter.addFragment(MyFanartFragment.newInstance(String.valueOf(user.getId()), user.getName()), "My Fanarts");
        adapter.addFragment(WinnersFragment.newInstance(3), "Winners");



        viewPager.setAdapter(adapter);
    }




    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_topstar,container,false);

        ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewpager);

        if (viewPager != null) {
            setupPager(viewPager);
            viewPager.setOffscreenPageLimit(2);
        }


        SmartTabLayout viewPagerTab = (SmartTabLayout) v.findViewById(R.id.tabs);
        viewPagerTab.setDistributeEvenly(false);
        viewPagerTab.setViewPager(viewPager);




        return v;



    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {

        // forward the result to the child fragments
        List<y> list = m().d();
        for (y fragment : list) {
            fragment.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        this.e(true);
        prefs = new PreferenceHelper(j());
        user = AppUtils.getSavedUser(j());
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

    }


    @Override
    public void s() {
        super.s();
        android.support.v7.a.a_2 actionBar = ((android.support.v7.a.v) j()).g();
        if(actionBar != null) {
            actionBar.a(R.string.title_fanart);


        }
    }
}
