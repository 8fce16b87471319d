/*
 * Opens each main-screen tab the way a swipe would, then checks what it shows and what a tap
 * starts. openTab builds a fresh MainActivity, stores it in main, jumps the pager without
 * animation and returns the tab fragment's view. clickFirstRow reads started activities from that
 * same main, so it must follow openTab. Position 0 holds the cast grid, 2 news, 3 the gallery, 4
 * videos, and 7 and 8 the two web pages.
 */
package com.evreto.kabali.fragment;

import static com.evreto.kabali.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.FanartActivity;
import com.evreto.kabali.activity.GalleryActivity;
import com.evreto.kabali.activity.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.thefinestartist.ytpa.YouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tabs of the main screen, each opened as a person opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Set by every openTab call and read afterwards, both for the intents it started and for views
     * outside the tab.
     */
    private MainActivity main;

    private View openTab(int position) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(position, false);
        // Gives the pager's fragment time to attach and lay out its view; before that, getView or
        // the list's children may still be null.
        idle(100);
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return fragment.getView();
    }

    private Intent clickFirstRow(View tab) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void castTapOpensTheActorsDetails() {
        View cast = openTab(0);
        GridView grid = cast.findViewById(R.id.gridView);
        // Expects ten cast entries. Tapping position 0 must pass contest number 32 to the details
        // screen, which is then built from that same intent to check the name and description
        // string it shows.
        assertEquals(10, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(FanartActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(32, details.getIntExtra("whatContest", 0));

        FanartActivity screen = Robolectric.buildActivity(FanartActivity.class, details).setup().get();
        assertEquals("Radhika Apte", ((TextView) screen.findViewById(R.id.newsTitleTv)).getText().toString());
        assertEquals(screen.getString(R.string.radhika_desc), ((TextView) screen.findViewById(R.id.celebInfoTV)).getText().toString());
    }

    @Test
    public void infoShimmersForOneSecond() {
        openTab(5);
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false); // coming back builds the page anew
        ShimmerFrameLayout shimmer = main.findViewById(R.id.shimmer);
        assertTrue(shimmer.isAnimationStarted());
        // 1100 ms is just past the one second the shimmer is expected to run before it stops.
        idle(1100);
        assertFalse(shimmer.isAnimationStarted());
    }

    @Test
    public void newsListsTheBundledItems() {
        RecyclerView list = openTab(2).findViewById(R.id.recyclerView);
        assertEquals(19, list.getAdapter().getItemCount());
    }

    @Test
    public void listsShowTheNetworkErrorOfflineAndRetryOnTap() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the news tab take its offline path. The saved
        // NetworkInfo is put back before the retry tap so the reload can succeed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View news = openTab(2);
        TextView error = news.findViewById(R.id.errorTV);
        assertEquals(main.getString(R.string.network_error) + main.getString(R.string.tap_here_retry), error.getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Tapping the error area retries: the area must hide, and the list must then hold the same
        // 19 items as in the online case.
        news.findViewById(R.id.noListRL).performClick();
        assertEquals(View.GONE, news.findViewById(R.id.noListRL).getVisibility());
        assertEquals(19, ((RecyclerView) news.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void galleryTapOpensTheAlbumsImages() {
        View gallery = openTab(3);
        assertEquals(37, ((RecyclerView) gallery.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Intent album = clickFirstRow(gallery);
        assertEquals(GalleryActivity.class.getName(), album.getComponent().getClassName());
        // The album intent must carry a non-empty image list under "imageArray".
        assertFalse(album.getStringArrayListExtra("imageArray").isEmpty());
    }

    @Test
    public void videoTapPlaysItsYouTubeId() {
        View videos = openTab(4);
        assertEquals(38, ((RecyclerView) videos.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Intent player = clickFirstRow(videos);
        assertEquals(YouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("3etKzQr7QS4", player.getStringExtra("video_id"));
    }

    @Test
    public void socialTabsLoadTheirPages() {
        WebView twitter = openTab(7).findViewById(R.id.webView);
        assertEquals("https://microblog.example/studio", shadowOf(twitter).getLastLoadedUrl());
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Switching to position 8 needs its own idle before its WebView exists, just as in
        // openTab.
        pager.setCurrentItem(8, false);
        idle(100);
        WebView facebook = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(8).getView().findViewById(R.id.webView);
        assertEquals("http://social.example/app", shadowOf(facebook).getLastLoadedUrl());
    }
}
