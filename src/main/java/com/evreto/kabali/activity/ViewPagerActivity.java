/*
 * Full-screen pager over the news list passed in the intent, opened at the given "position". A
 * tutorial overlay stays visible until the "newsTut" preference key exists. The extras must carry
 * "newsList", and a missing position defaults to page 0. Touches on the overlay go to
 * TutorialTouchListener.
 */
package com.evreto.kabali.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.NewsInfo;

import java.util.ArrayList;

public class ViewPagerActivity extends android.support.v7.app.AppCompatActivity
{
    public ArrayList<NewsInfo> newsList;
    int startPosition;
    PreferenceHelper prefs;
    android.support.v4.app.FragmentPagerAdapter pagerAdapter;
    LinearLayout tutorialLayout;
    public static int PAGE_COUNT = 3;

    /**
     * Only the key's presence is checked, not its value, so any stored value hides the overlay.
     */
    private void updateTutorialVisibility()
    {
        if (prefs.contains("newsTut"))
        {
            tutorialLayout.setVisibility(View.GONE);
        }
        else
        {
            tutorialLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebviewpager);
        prefs = new PreferenceHelper(this);
        tutorialLayout = (LinearLayout) findViewById(R.id.tut);
        updateTutorialVisibility();
        Bundle extras = getIntent().getExtras();
        newsList = extras.getParcelableArrayList("newsList");
        startPosition = extras.getInt("position");
        ViewPager vpPager = (ViewPager) findViewById(R.id.vpPager);
        pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager(), newsList);
        vpPager.setAdapter(pagerAdapter);
        // Set after the adapter is attached, so the pager already has pages to jump to.
        vpPager.setCurrentItem(startPosition);
        tutorialLayout.setOnTouchListener(new TutorialTouchListener(this));
    }

}
