/*
 * Opens DownloadActivity in photo-viewer or news mode with a saved user, storage permission
 * granted beforehand or not, then checks what a tap on the photo or the news card leads to: the
 * share bar, the share intents, the guest login prompt or the permission request. The picture
 * addresses point at test hosts, and the screen counts as ready once its loading view is gone.
 */
package com.evreto.kabali.activity;

import static com.evreto.kabali.TestSupport.idle;
import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.ImagesTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.NewsInfo;
import com.evreto.kabali.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

import uk.co.senab.photoview.PhotoView;

/** The single photo viewer and the news card share screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest extends ImagesTestCase {
    private DownloadActivity screen;

    /**
     * The mode string picks photo viewer or news card; both the photo URL and the news item are
     * always sent, so either mode finds what it reads. Permission must be granted before the
     * activity is built.
     */
    private void open(String mode, String mobile, boolean storageAllowed) throws Exception {
        AppUtils.saveUser(new UserModel(3, "Anu", mobile, "secret", null, null, false, true), RuntimeEnvironment.getApplication());
        if (storageAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class);
        intent.putExtra(DownloadActivity.EXTRA_CLASS_NAME, mode);
        intent.putExtra("PHOTO_URL", "http://img.test/cover.jpg");
        intent.putExtra("newsInfo", new NewsInfo("5", "http://img.test/cover.jpg", new Date(), "Body", "http://page.test/", new Date(), "Title", "null"));
        screen = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        waitFor(() -> screen.loadView.getVisibility() == View.GONE);
    }

    private void tapPhoto() {
        PhotoView photo = screen.photoViewer.photoView;
        // Calls the PhotoView's tap listener directly at the photo's centre, then lets 600 ms of
        // looper time pass so delayed work the tap posts has run before the asserts.
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        idle(600);
    }

    @Test
    public void photoTapShowsTheShareBarForThatPhoto() throws Exception {
        open("PhotoViewer", "919876543210", true);
        tapPhoto();
        assertEquals(View.VISIBLE, screen.shareLl.getVisibility());
        screen.whatsAppBtn.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void guestPhotoTapOffersLoginAndStartsOver() throws Exception {
        // The guest mobile "715": the tap offers login, and accepting it clears the saved mobile
        // and starts over from the splash screen.
        open("PhotoViewer", "715", true);
        tapPhoto();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppUtils.getSavedUser(screen).getMobile());
    }

    @Test
    public void storageIsAskedForAndTheBarFollowsTheAnswer() throws Exception {
        open("PhotoViewer", "919876543210", false);
        tapPhoto();
        // Without the permission the tap requests it with request code 2; the test then answers
        // granted, as the system would.
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(600);
        assertEquals(View.VISIBLE, screen.shareLl.getVisibility());
    }

    @Test
    public void newsCardSharesACaptureOfItself() throws Exception {
        open("News", "919876543210", true);
        assertEquals("Title", ((TextView) screen.findViewById(R.id.newsTitleTv)).getText().toString());
        // In news mode the tap target is the content view, not a PhotoView.
        screen.content.performClick();
        idle(600);
        assertEquals(View.VISIBLE, screen.shareLl.getVisibility());
        screen.shareBtn.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is also logged under the "Answers" tag, and its first entry names the news
        // image share.
        assertTrue(ShadowLog.getLogsForTag("Answers").get(0).msg.contains("Default share News Image"));
    }
}
