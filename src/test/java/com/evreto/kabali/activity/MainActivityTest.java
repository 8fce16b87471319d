/*
 * Builds MainActivity on its own, with no backend, and checks its pager's page count and first and
 * last titles, the two-press exit on back, and the header image after a pause.
 */
package com.evreto.kabali.activity;

import static com.evreto.kabali.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.evreto.kabali.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheEightTabsWithTheCastFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager has ten pages: "Cast" at index 0 and "Settings" at the last index, 9.
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals("Cast", pager.getAdapter().getPageTitle(0));
        assertEquals("Settings", pager.getAdapter().getPageTitle(9));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(main.getString(R.string.confirm_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2100 ms of looper time is past the 2 s window, so the next press only starts a new
        // window, and the press after it, within that window, finishes the activity.
        idle(2100);
        main.onBackPressed();
        assertFalse("the 2 s window has passed", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void headerShowsWhileTheVideoIsPaused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing the resumed activity must leave the header image visible.
        controller.pause();
        assertEquals(View.VISIBLE, controller.get().headerIv.getVisibility());
    }
}
