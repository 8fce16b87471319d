/*
 * Drives the news detail pager through Robolectric. Most cases build a ViewPagerActivity from an
 * intent that holds a one-item news list; one case reaches the pager by tapping a row on the main
 * screen's news tab. The cases then check the views the pager fills and the intents its buttons
 * start. Started activities are never launched by themselves: each is read back with
 * getNextStartedActivity and, where needed, built by hand from that intent.
 */
package com.evreto.kabali.activity;

import static com.evreto.kabali.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.model.NewsInfo;
import com.thefinestartist.ytpa.YouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {

    /**
     * Wraps one news item in the "newsList" extra; its video link is the only field that varies.
     * setup() takes the activity through create, start and resume, so its views are filled before
     * the caller reads them. The tests pass the text "null" for an item without a video.
     */
    private ViewPagerActivity openPages(String videoLink) {
        ArrayList<NewsInfo> news = new ArrayList<>();
        news.add(new NewsInfo("5", "http://img.test/cover.jpg", new Date(), "Body", "http://page.test/", new Date(), "Title", videoLink));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class);
        intent.putParcelableArrayListExtra("newsList", news);
        return Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
    }

    /**
     * The tall screen qualifier lets the news list lay out enough rows for getChildAt(1) to exist,
     * since a RecyclerView holds views only for rows on screen. Tapping the second row must carry
     * position 1 into the pager's intent, and the built pager must show it as its current page.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void newsTapOpensThePagerAtThatItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        tabs.setCurrentItem(2, false);
        // Lets the tab's fragment attach and the list lay out before its views are looked up.
        idle(100);
        RecyclerView list = ((HomePagerAdapter) tabs.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView);
        list.getChildAt(1).performClick();
        Intent pages = shadowOf(main).getNextStartedActivity();
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, pages).setup().get();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vpPager)).getCurrentItem());
    }

    @Test
    public void tutorialGoesOnTouchAndStaysGone() {
        View tutorial = openPages("null").findViewById(R.id.tut);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        long now = SystemClock.uptimeMillis();
        tutorial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, tutorial.getVisibility());
        // A new activity must start with the tutorial hidden, so the dismissal outlives the first
        // instance.
        assertEquals(View.GONE, openPages("null").findViewById(R.id.tut).getVisibility());
    }

    @Test
    public void detailShowsTheNewsAndItsButtonsLead() {
        ViewPagerActivity pages = openPages("abc123XYZ_0");
        assertEquals("Title", ((TextView) pages.findViewById(R.id.newsTitleTv)).getText().toString());
        assertEquals("Body", ((TextView) pages.findViewById(R.id.news_description_tv)).getText().toString());
        assertEquals(View.VISIBLE, pages.findViewById(R.id.play_video_rl).getVisibility());

        // Each button's intent is read back before the next click, because getNextStartedActivity
        // takes the oldest pending one off the queue.
        pages.findViewById(R.id.download_btn).performClick();
        Intent video = shadowOf(pages).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("abc123XYZ_0", video.getStringExtra("video_id"));

        pages.findViewById(R.id.header_iv).performClick();
        Intent photo = shadowOf(pages).getNextStartedActivity();
        assertEquals("PhotoViewer", photo.getStringExtra(DownloadActivity.EXTRA_CLASS_NAME));
        assertEquals("http://img.test/cover.jpg", photo.getStringExtra("PHOTO_URL"));

        pages.findViewById(R.id.share_btn).performClick();
        Intent card = shadowOf(pages).getNextStartedActivity();
        assertEquals("News", card.getStringExtra(DownloadActivity.EXTRA_CLASS_NAME));
        assertEquals("Title", ((NewsInfo) card.getParcelableExtra("newsInfo")).getName());

        pages.findViewById(R.id.closeBtn).performClick();
        assertTrue(pages.isFinishing());
    }

    @Test
    public void newsWithoutVideoHidesThePlayRow() {
        assertEquals(View.GONE, openPages("null").findViewById(R.id.play_video_rl).getVisibility());
    }
}
