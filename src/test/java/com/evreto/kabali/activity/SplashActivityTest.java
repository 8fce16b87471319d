/*
 * Checks where the splash screen sends a user: with no saved user it opens the login screen, and
 * with a saved one it opens the main screen.
 */
package com.evreto.kabali.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of main-looper time run the splash's delayed step. Afterwards the splash
        // must be finishing, so each case can read the one activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void aFreshInstallGoesToTheLogin() {
        assertEquals(LoginActivity.class.getName(), shadowOf(runSplash()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedUserGoesToTheMainScreen() {
        // Saving a user before the splash is built changes its target. The case without one relies
        // on Robolectric resetting app state between tests.
        AppUtils.saveUser(new UserModel(0, "Guest", "715", "", null, null, false, false), RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), shadowOf(runSplash()).getNextStartedActivity().getComponent().getClassName());
    }
}
