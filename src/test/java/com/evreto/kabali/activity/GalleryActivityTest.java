/*
 * Reaches an album as a user does: the main screen, its tab at index 3, the album at list position
 * 16, then a GalleryActivity built from the intent the main screen started. Each test takes that
 * path as a signed-in user or as the guest mobile "715" and waits until the first page shows the
 * 40-pixel picture. It then taps the photo through its tap listener, with 600 ms of looper time
 * after each tap, and checks the share bar, the permission request or one of the share actions.
 */
package com.evreto.kabali.activity;

import static com.evreto.kabali.TestSupport.idle;
import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.ImagesTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

/** An album opened from the Gallery tab: its photos, the tap on a photo, and the four share actions. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest extends ImagesTestCase {
    private GalleryActivity gallery;

    private void openFirstAlbum(String mobile) throws Exception {
        AppUtils.saveUser(new UserModel(3, "Anu", mobile, "secret", null, null, false, true), RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        // Switching without smooth scrolling and then idling lets the pager create the tab's
        // fragment and its list.
        tabs.setCurrentItem(3, false);
        idle(100);
        RecyclerView albums = ((HomePagerAdapter) tabs.getAdapter()).getItem(3).getView().findViewById(R.id.recyclerView);
        // RecyclerView only makes holders for rows it has laid out, so the row is scrolled in and
        // laid out before findViewHolderForAdapterPosition, which would otherwise return null.
        albums.scrollToPosition(16); // the "First Look" album, whose photos are plain http
        idle(100);
        albums.findViewHolderForAdapterPosition(16).itemView.performClick();
        // The album is built from the intent the main screen started, so it gets the extras a real
        // tap passes.
        gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The tapped first page shows its photo (the image server's 40-pixel picture), not only some other page.
        waitFor(() -> gallery.imageLoaded && ((PhotoView) gallery.mViewPager.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((PhotoView) gallery.mViewPager.getChildAt(0)).getDrawable()).getBitmap().getWidth() == 40);
    }

    private void tapPhoto() {
        // Child 0 is the first page, the one the wait in openFirstAlbum checked.
        PhotoView photo = (PhotoView) gallery.mViewPager.getChildAt(0);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        idle(600);
    }

    private void openShareBar() throws Exception {
        openFirstAlbum("919876543210");
        // Granting after the album opens but before the tap lets the tap go straight to the share
        // bar without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapPhoto();
    }

    @Test
    public void albumShowsEachOfItsPhotos() throws Exception {
        openFirstAlbum("919876543210");
        // The album holds four photos, one pager page each, and the page indicator is shown.
        assertEquals(4, gallery.mViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, gallery.inkPageIndicator.getVisibility());
    }

    @Test
    public void guestTapOffersLoginAndStartsOver() throws Exception {
        openFirstAlbum("715");
        tapPhoto();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        // Accepting the login offer clears the saved mobile and restarts from the splash screen.
        assertEquals("", AppUtils.getSavedUser(gallery).getMobile());
    }

    @Test
    public void tapAsksForStorageFirst() throws Exception {
        openFirstAlbum("919876543210");
        tapPhoto();
        // Without storage permission the tap asks with request code 2 and keeps the share bar
        // hidden until the answer comes.
        assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);
        assertEquals(View.GONE, gallery.shareLl.getVisibility());
        gallery.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        idle(600);
        assertEquals(View.VISIBLE, gallery.shareLl.getVisibility()); // granted, the share bar opens
    }

    @Test
    public void tapTogglesTheShareBar() throws Exception {
        openShareBar();
        assertEquals(View.VISIBLE, gallery.shareLl.getVisibility());
        // A second tap hides the bar the first one opened.
        tapPhoto();
        assertEquals(View.GONE, gallery.shareLl.getVisibility());
    }

    @Test
    public void shareToWhatsAppSendsThePhotoAndLogsIt() throws Exception {
        openShareBar();
        gallery.whatsAppBtn.performClick();
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
        // The share is also logged under the "Answers" tag.
        assertTrue(ShadowLog.getLogsForTag("Answers").get(0).msg.contains("Whatsapp Gallery Image"));
    }

    @Test
    public void missingAppsAreToldNotInstalled() throws Exception {
        openShareBar();
        // With checkActivities(true), starting an intent no activity resolves fails, so both share
        // buttons find their target apps missing and show the not-installed toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        gallery.whatsAppBtn.performClick();
        assertEquals(gallery.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        gallery.fbShareBtn.performClick();
        assertEquals(gallery.getString(R.string.facebook_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookShareGoesToTheFacebookApp() throws Exception {
        openShareBar();
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.facebook.katana";
        info.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        // Registers a resolvable text/plain handler in that package, so the app finds it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent().setType("text/plain"), info);
        gallery.fbShareBtn.performClick();
        // Passes if no toast was shown, or if the latest toast is not the not-installed one.
        assertTrue(ShadowToast.shownToastCount() == 0 || !ShadowToast.getTextOfLatestToast().equals(gallery.getString(R.string.facebook_not_installed)));
        assertTrue(ShadowLog.getLogsForTag("Answers").get(0).msg.contains("Facebook Gallery Image"));
    }

    @Test
    public void shareOffersTheChooser() throws Exception {
        openShareBar();
        gallery.shareBtn.performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent, whose type is image/jpeg.
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void downloadSavesThePhoto() throws Exception {
        openShareBar();
        // Makes sure the public Downloads folder exists before the click; afterwards it must hold
        // exactly one file.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        gallery.downloadBtn.performClick();
        assertEquals(gallery.getString(R.string.image_saved_in_downloads), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.listFiles().length);
    }
}
