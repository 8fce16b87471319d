/*
 * Robolectric tests for the settings page of the main screen's pager. Each test first calls
 * openSettings, which saves a user, builds MainActivity into the shared field and returns the
 * page's view. The tests then click rows and read which activity the click started. A mobile of
 * "715" is handled as a guest, and any other mobile here as a signed-in user.
 */
package com.evreto.kabali.fragment.settings;

import static com.evreto.kabali.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.activity.MainActivity;
import com.evreto.kabali.activity.RegisterActivity;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity main;

    /**
     * Saves the user before building MainActivity so that setup already sees it. It jumps to page
     * 9 without animation, and idle(100) gives the page time to build its view. The view is then
     * read from what the adapter returns for position 9.
     */
    private View openSettings(String mobile) {
        AppUtils.saveUser(new UserModel(3, "Anu", mobile, "secret", null, null, false, true), RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(9, false);
        idle(100);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(9).getView();
    }

    /**
     * Returns null when the click started nothing. getNextStartedActivity also consumes the
     * intent, so each click's intent can be read only once.
     */
    private Intent click(View settings, int id) {
        settings.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void notificationSwitchIsSaved() {
        // No "notifyUser" preference has been written yet, so this reads the switch's default.
        Switch toggle = openSettings("919876543210").findViewById(R.id.update_toggle);
        assertTrue("unset is on, as the push receiver takes it", toggle.isChecked());
        toggle.setChecked(false);
        // A fresh PreferenceHelper reads the value back, so each setChecked must write
        // "notifyUser" at once rather than on leaving the page.
        assertFalse(new PreferenceHelper(main).getBoolean("notifyUser"));
        toggle.setChecked(true);
        assertTrue(new PreferenceHelper(main).getBoolean("notifyUser"));
    }

    @Test
    public void rowsOpenWhatTheySay() {
        View settings = openSettings("919876543210");
        assertEquals("Fan Club v1.5.10", ((TextView) settings.findViewById(R.id.version_tv)).getText().toString());

        Intent edit = click(settings, R.id.userProfileRl);
        assertEquals(RegisterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(RegisterActivity.TYPE_EDIT_PROFILE, edit.getIntExtra("whatType", 0));

        // The share and feedback rows start a chooser, so the real intent is nested in
        // EXTRA_INTENT.
        Intent share = click(settings, R.id.share_app_rl).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("app.example/download"));
        assertEquals("market://details?id=com.evreto.kabali", click(settings, R.id.rate_us_rl).getDataString());
        Intent mail = click(settings, R.id.feedback_rl).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("market://search?q=pub:Example Publisher", click(settings, R.id.made_with_rl).getDataString());
        assertEquals("fb://page/YOUR_PAGE_ID", click(settings, R.id.kabaliappPage).getDataString());
    }

    @Test
    public void logoutAsksThenClearsTheUserAndStartsOver() {
        View settings = openSettings("919876543210");
        // For a signed-in user the logout click starts nothing until the confirmation dialog is
        // answered.
        assertNull(click(settings, R.id.logoutLl));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.logout_prompt), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // An empty mobile is how getSavedUser reads back once no user is stored, so this shows the
        // user was cleared.
        assertEquals("", AppUtils.getSavedUser(main).getMobile());
    }

    @Test
    public void guestSeesLoginRegisterWithoutConfirmation() {
        // A guest gets no profile row and no dialog: the same logout row is labelled
        // Login/Register and restarts at the splash screen at once.
        View settings = openSettings("715");
        assertEquals(View.GONE, settings.findViewById(R.id.userProfileRl).getVisibility());
        assertEquals("Login/Register", ((TextView) settings.findViewById(R.id.logoutTv)).getText().toString());
        Intent restart = click(settings, R.id.logoutLl);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("", AppUtils.getSavedUser(main).getMobile());
    }
}
