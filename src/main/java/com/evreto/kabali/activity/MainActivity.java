/*
 * Hosts the main screen: a ten-page tabbed ViewPager below a header that plays a teaser video over
 * a Ken Burns still image. onCreate binds views, fills the pager, loads the image and video, then
 * links the tabs to the pager. onPause and onResume save and restore the playback position and
 * re-sync the header visibility. Back exits only on a second press; the first press sets
 * backPressedOnce and posts a MainResetFlagTask to run 2000 ms later.
 */
package com.evreto.kabali.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.WebViewFragment;
import com.evreto.kabali.fragment.CastFragment;
import com.evreto.kabali.fragment.details.InfoDetailsFragment;
import com.evreto.kabali.fragment.gallery.GalleryFragment;
import com.evreto.kabali.fragment.news.NewsFragment;
import com.evreto.kabali.fragment.settings.SettingsFragment;
import com.evreto.kabali.fragment.video.VideoFragment;
import com.evreto.kabali.views.kenburns.KenBurnsView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MainActivity extends AppCompatActivity {


    @Bind(R.id.viewpagertab)
    SmartTabLayout tabs;

    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    @Bind(R.id.videoView)
    VideoView myVideoView;

    @Bind(R.id.header_iv)
    KenBurnsView headerIv;

    private MediaPlayer.OnErrorListener errorListener=new MainVideoErrorListener(this);

    /**
     * Playback position in milliseconds, saved in onPause. It starts at 0, so the first onResume
     * seeks to the beginning.
     */
    private int savedPosition;


    boolean backPressedOnce;


    private void setupMedia() {
        // Picasso shows ic_header until the remote image arrives.
        com.squareup.picasso.Picasso.with(this).load("http://webreels.in/wp-content/uploads/2016/04/Kabali-Movie-Stills.jpg").placeholder(R.drawable.ic_header).into(headerIv);
        myVideoView.setVideoPath("https://media.example/videos/teaser.mp4");
        myVideoView.requestFocus();
        myVideoView.setOnPreparedListener(new MainVideoPreparedListener(this));
        myVideoView.setOnErrorListener(errorListener);
    }

    /**
     * Tab order follows the order of the addFragment calls. Gallery and Videos use literal titles
     * rather than string resources.
     */
    private void setupViewPager() {
        HomePagerAdapter mAdapter = new HomePagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(CastFragment.newInstance(), getString(R.string.cast));
        mAdapter.addFragment(InfoDetailsFragment.newInstance(), getString(R.string.info));
        mAdapter.addFragment(NewsFragment.newInstance(), getString(R.string.title_news));
        mAdapter.addFragment(GalleryFragment.newInstance(), "Gallery");
        mAdapter.addFragment(VideoFragment.newInstance(), "Videos");
        mAdapter.addFragment(com.evreto.kabali.fragment.fanart.TopStarFragment.newInstance(), getString(R.string.title_fanart));
        mAdapter.addFragment(com.evreto.kabali.fragment.vote.VoteHomeFragment.newInstance(), getString(R.string.title_contest));
        mAdapter.addFragment(WebViewFragment.newInstance("twitter"), getString(R.string.title_twitter));
        mAdapter.addFragment(WebViewFragment.newInstance("facebook"), getString(R.string.title_facebook));
        mAdapter.addFragment(SettingsFragment.newInstance(), getString(R.string.title_settings));
        mViewPager.setAdapter(mAdapter);
    }


    // The header image is hidden while the video plays
    final void updateHeaderVisibility() {
        // isPlaying is false while the video is still preparing, so the image stays visible until
        // playback is actually running.
        if (myVideoView.isPlaying()) {
            headerIv.setVisibility(View.INVISIBLE);
        } else {
            headerIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finish();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, getString(R.string.confirm_exit), Toast.LENGTH_SHORT).show();
            // The handler is created on the main thread, so the posted task runs there as well.
            new Handler().postDelayed(new MainResetFlagTask(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);

        if (mViewPager != null) {
            setupViewPager();
            // Keeps up to 3 pages on each side of the current one alive instead of recreating
            // them.
            mViewPager.setOffscreenPageLimit(3);
        }
        setupMedia();
        tabs.setViewPager(mViewPager);


    }


    @Override
    protected void onStart() {
        super.onStart();
        // Records this start with RateThisApp before asking it whether its rating dialog is due.
        com.kobakei.ratethisapp.RateThisApp.onStart(this);
        com.kobakei.ratethisapp.RateThisApp.showRateDialogIfNeeded(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (myVideoView != null) {
            // The position is read before pausing, so onResume can continue from the same point.
            savedPosition = myVideoView.getCurrentPosition();
            myVideoView.pause();
            updateHeaderVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myVideoView != null) {
            myVideoView.seekTo(savedPosition);
            // onResume also runs on first launch, so this start comes right after setVideoPath and
            // seekTo(0).
            myVideoView.start();
            updateHeaderVisibility();
        }
    }


}
