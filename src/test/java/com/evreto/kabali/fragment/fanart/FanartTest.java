/*
 * Walks through the fan-art contest screens against the backend from BackendTestCase: the five
 * sub-tabs under the main screen's Fanart tab, the upload screen, the full-picture viewer, and the
 * artist and notification screens reached through GenericActivity. openContestTab signs in, builds
 * MainActivity, opens tab 5 and then the wanted sub-tab, leaving the activity in main for later
 * intent checks. listOf waits for rows, scrollToEnd fires the list's own scroll listener to ask
 * for the next page, and row builds a standalone row view past the list's headers.
 * TestSupport.routeTo points requests at a given port, which the cases use to make pages fail and
 * then succeed.
 */
package com.evreto.kabali.fragment.fanart;

import static com.evreto.kabali.TestSupport.idle;
import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.BackendTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.activity.DownloadActivity;
import com.evreto.kabali.activity.FanartUploadActivity;
import com.evreto.kabali.activity.GenericActivity;
import com.evreto.kabali.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import uk.co.senab.photoview.PhotoView;


/** The fan-art contest, from the main screen's Fanart tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FanartTest extends BackendTestCase {
    /**
     * Set by openContestTab; the started-activity and permission checks read it.
     */
    private MainActivity main;

    /** Signs in, opens the Fanart tab and its sub-tab, and gives that sub-tab's fragment. */
    private Fragment openContestTab(String mobile, String password, int position) throws Exception {
        TestSupport.signIn(backend, mobile, password);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        tabs.setCurrentItem(5, false);
        idle(100);
        // The contest's own ViewPager shares the id viewpager with the main one, so it is looked
        // up inside the Fanart tab's view rather than on the activity.
        ViewPager contest = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(5).getView().findViewById(R.id.viewpager);
        contest.setCurrentItem(position, false);
        idle(100);
        return ((FragmentPagerAdapter) contest.getAdapter()).getItem(position);
    }

    private static ListView listOf(Fragment fragment) throws Exception {
        ListView list = fragment.getView().findViewById(R.id.recyclerView);
        // Waits until the adapter holds at least one row beyond the header views, because loading
        // finishes asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        return list;
    }

    /** Scrolls to the end of the list as a person does, which asks for the next page. */
    private static void scrollToEnd(ListView list) throws Exception {
        // AbsListView keeps a single scroll listener in its private mOnScrollListener field;
        // reading it lets the test call the fragment's listener directly.
        java.lang.reflect.Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        AbsListView.OnScrollListener listener = (AbsListView.OnScrollListener) field.get(list);
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // Reports the last position as the first visible one, with one item visible, so first plus
        // visible equals the total. With a count of 21, that is 20 + 1 = 21, which marks the end
        // of the list.
        listener.onScroll(list, list.getCount() - 1, 1, list.getCount());
    }

    private static View row(ListView list, int index) {
        // getView with no convertView builds a fresh row outside the list. The header count is
        // added because ListView.getAdapter returns the header-wrapping adapter when headers
        // exist, so index 0 is the first data row.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fanartTabHoldsTheFiveContestTabs() throws Exception {
        openContestTab("919876543210", "secret", 0);
        ViewPager contest = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(5).getView().findViewById(R.id.viewpager);
        // Expects five sub-tabs, with Winners last at position 4.
        assertEquals(5, contest.getAdapter().getCount());
        assertEquals("Winners", contest.getAdapter().getPageTitle(4));
    }

    @Test
    public void uploadTabShowsTheContestAndPagesItsFanartToTheEnd() throws Exception {
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        ListView list = listOf(upload);
        assertEquals("Fan portrait", upload.titleView.getText().toString());
        assertEquals(20, upload.adapter.getCount());
        assertEquals(View.VISIBLE, upload.fab.getVisibility());
        android.net.ConnectivityManager network = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the scroll must show the connection toast instead of paging.
        shadowOf(network).setActiveNetworkInfo(null);
        scrollToEnd(list);
        assertEquals("Please check the internet connection and try again later", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(online); // back online, the next scroll pages
        TestSupport.routeTo(1); // but the page fails, and is asked for again
        scrollToEnd(list);
        // Waits for the network error toast from the failed page before routing back to the
        // backend's port.
        waitFor(() -> main.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.routeTo(backend.port());
        scrollToEnd(list);
        // The failed page is asked for again once the server is reachable, taking the count from
        // 20 to 22. A further scroll finds nothing more and must set allLoaded with the count
        // unchanged.
        waitFor(() -> upload.adapter.getCount() == 22);
        scrollToEnd(list);
        waitFor(() -> upload.allLoaded);
        assertEquals(22, upload.adapter.getCount());
    }

    @Test
    public void uploadAsksForStorageThenOpensTheUploadScreen() throws Exception {
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        listOf(upload);
        upload.fab.performClick();
        // Masking keeps the low eight bits, where the support library places a fragment's own
        // request code beneath the bits it adds for the fragment.
        assertEquals(22, shadowOf(main).getLastRequestedPermission().requestCode & 0xff);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permission result is delivered by hand after granting it, since Robolectric does not
        // answer the request on its own. The upload screen must then open for category "2".
        upload.onRequestPermissionsResult(22, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FanartUploadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("categoryId"));
    }

    @Test
    public void reachingTheLimitShowsItsDialogInsteadOfUploading() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919812345678", "ravi1234", 0);
        listOf(upload);
        // This account has reached the limit, so the upload button is hidden and the upload path
        // is called directly. Storage access was granted first, so no permission request gets in
        // the way.
        assertEquals(View.GONE, upload.fab.getVisibility());
        upload.requestStoragePermissionThenUpload();
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains("upload limit"));
        // No activity may start once the limit dialog shows.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutARunningContestTheTabSaysSo() throws Exception {
        // Clearing current on the second category record leaves no running contest for the tab to
        // load.
        backend.records("categories").get(1).getAsJsonObject().addProperty("current", false);
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        waitFor(() -> upload.errorRL.getVisibility() == View.VISIBLE);
        assertTrue(upload.errorTV.getText().toString().startsWith("We are setting up the next Fanart contest"));
    }

    @Test
    public void rulesMenuShowsTheRules() throws Exception {
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        // The rules come from the menu item with the id meme.
        upload.onOptionsItemSelected(new RoboMenuItem(R.id.meme));
        assertEquals("Fanart Rules", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void uploadingSendsTheArtAndItShowsFirst() throws Exception {
        TestSupport.signIn(backend, "919876543210", "secret");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FanartUploadActivity.class).putExtra("categoryId", "2");
        FanartUploadActivity screen = Robolectric.buildActivity(FanartUploadActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.captionEt)).setText("My new art");
        // The counter shows the caption length over 50; "My new art" has 10 characters.
        assertEquals("10/50", text(screen.getWindow().getDecorView(), R.id.tvCount));
        screen.findViewById(R.id.uploadBtn).performClick();
        assertEquals("Please select a image", ShadowToast.getTextOfLatestToast());

        File large = File.createTempFile("large", ".jpg");
        // 1100 × 1024 = 1,126,400 bytes of zeros, a file over one megabyte that the screen is
        // expected to reject.
        java.nio.file.Files.write(large.toPath(), new byte[1100 * 1024]);
        screen.findViewById(R.id.selectImageBtn).performClick();
        // The picker intent is answered with the file's Uri, as if a gallery app returned it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(large)));
        screen.findViewById(R.id.uploadBtn).performClick();
        assertEquals("Please select a image", ShadowToast.getTextOfLatestToast()); // the rejected image is not kept

        File picture = TestSupport.picture();
        screen.findViewById(R.id.selectImageBtn).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Here a picture is chosen and the checkbox ticked before uploading, and the dialog's
        // positive button confirms the send.
        screen.findViewById(R.id.acceptCheckbox).performClick();
        screen.findViewById(R.id.uploadBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertEquals("Thanks, Fanart uploaded successfully", ShadowToast.getTextOfLatestToast());
        // The server must have stored the picture under the expected key.
        assertTrue(backend.pictures.containsKey("memes/m25.jpg"));

        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        // Opening the tab again loads the list afresh, and the new art is expected as the first
        // row.
        View mine = row(listOf(upload), 0);
        assertEquals("My new art", text(mine, R.id.memeDescription));
        waitFor(() -> mine.findViewById(R.id.memeImage).getAlpha() == 1f); // the stored picture, from its https address

        mine.findViewById(R.id.memeImage).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping the picture started the viewer, which is built from that intent after write
        // access is granted.
        Activity viewer = Robolectric.buildActivity(DownloadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> viewer.findViewById(R.id.loadView).getVisibility() == View.GONE);
        PhotoView photo = (PhotoView) ((ViewGroup) viewer.findViewById(R.id.container_body)).getChildAt(0);
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        // Leaves time for the share bar to appear after the tap on the photo.
        idle(600);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.share_ll).getVisibility());
    }

    @Test
    public void starVotesAndUnvotes() throws Exception {
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        View first = row(listOf(upload), 1); // Ravi's newest, not voted yet
        first.findViewById(R.id.fabBTN).performClick();
        // The count and label change at once on the row. The waits then check that the backend's
        // voters list followed, growing to one and back to none.
        assertEquals("1", text(first, R.id.memeVotes));
        assertEquals(main.getString(R.string.unvote), text(first, R.id.voteInsTv));
        waitFor(() -> backend.records("memes").get(22).getAsJsonObject().getAsJsonArray("voters").size() == 1);
        first.findViewById(R.id.fabBTN).performClick();
        assertEquals("0", text(first, R.id.memeVotes));
        waitFor(() -> backend.records("memes").get(22).getAsJsonObject().getAsJsonArray("voters").size() == 0);
    }

    @Test
    public void rowsOpenTheArtistAndTheFullPicture() throws Exception {
        ThisWeekFanartFragment upload = (ThisWeekFanartFragment) openContestTab("919876543210", "secret", 0);
        View first = row(listOf(upload), 1); // Ravi's newest
        first.findViewById(R.id.userName).performClick();
        Intent artist = shadowOf(main).getNextStartedActivity();
        // The user name leads to the artist's own list and the picture to the full-size viewer.
        // Both intents are read before the artist screen is built from the first one.
        assertEquals("Meme", artist.getStringExtra("className"));
        assertEquals("2", artist.getStringExtra("userId"));
        first.findViewById(R.id.memeImage).performClick();
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals("PhotoViewer", picture.getStringExtra(DownloadActivity.EXTRA_CLASS_NAME));
        assertEquals("https://storage.example/memes/m23.jpg", picture.getStringExtra("PHOTO_URL"));

        GenericActivity screen = Robolectric.buildActivity(GenericActivity.class, artist).setup().get();
        idle(100);
        MyFanartFragment fanarts = (MyFanartFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_body);
        ListView list = listOf(fanarts);
        assertEquals("Ravi", fanarts.userNameView.getText().toString());
        assertEquals(20, fanarts.fanartAdapter.getCount());
        scrollToEnd(list);
        // The artist's list pages from 20 to 23, and afterwards the first row must read Portrait
        // 23.
        waitFor(() -> fanarts.fanartAdapter.getCount() == 23);
        assertEquals("Portrait 23", text(row(list, 0), R.id.memeDescription));
    }

    @Test
    public void myFanartsDeletesOnesOwnArt() throws Exception {
        MyFanartFragment mine = (MyFanartFragment) openContestTab("919876543210", "secret", 3);
        View own = row(listOf(mine), 0);
        assertEquals(View.VISIBLE, own.findViewById(R.id.deleteBtn).getVisibility());
        // Confirming the delete dialog must empty this user's list and leave 23 records on the
        // backend.
        own.findViewById(R.id.deleteBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> mine.fanartAdapter.getCount() == 0);
        assertEquals(23, backend.records("memes").size());
    }

    @Test
    public void myFanartsRecoverFromFailuresAndPageOnAfterARefresh() throws Exception {
        TestSupport.routeTo(1); // the server can't be reached
        MyFanartFragment mine = (MyFanartFragment) openContestTab("919812345678", "ravi1234", 3);
        waitFor(() -> mine.errorRL.getVisibility() == View.VISIBLE);
        TestSupport.routeTo(backend.port());
        // Setting isRefreshing and calling loadOrShowError repeats what a pull to refresh does
        // after the failed first load.
        mine.isRefreshing = true; // a pull to refresh
        mine.loadOrShowError();
        ListView list = listOf(mine);
        waitFor(() -> list.getVisibility() == View.VISIBLE && mine.errorRL.getVisibility() == View.GONE);
        assertEquals(20, mine.fanartAdapter.getCount());

        TestSupport.routeTo(1);
        int toasts = ShadowToast.shownToastCount();
        scrollToEnd(list);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // A failed next page shows AppUtils.ERROR as a toast; comparing the toast count first
        // avoids reading an older toast.
        assertEquals(com.evreto.kabali.helper.AppUtils.ERROR, ShadowToast.getTextOfLatestToast());
        TestSupport.routeTo(backend.port());
        scrollToEnd(list);
        waitFor(() -> mine.fanartAdapter.getCount() == 23);
        scrollToEnd(list);
        waitFor(() -> !mine.hasNextPage && !mine.isLoading); // the end

        mine.isRefreshing = true; // refreshed, the first page pages on again
        mine.loadOrShowError();
        // After the refresh the list is back to its first 20, and paging must resume to 23, so the
        // refresh clears the end state.
        waitFor(() -> mine.fanartAdapter.getCount() == 20);
        scrollToEnd(list);
        waitFor(() -> mine.fanartAdapter.getCount() == 23);
    }

    @Test
    public void topArtsRankByLikesAndInvite() throws Exception {
        TopThisWeekFanartFragment top = (TopThisWeekFanartFragment) openContestTab("919876543210", "secret", 1);
        View first = row(listOf(top), 0);
        // The top list is ranked by likes, and the most liked art is expected at rank #1.
        assertEquals("#1", text(first, R.id.rankTv));
        assertEquals("My portrait", text(first, R.id.memeDescription));
        top.onOptionsItemSelected(new RoboMenuItem(R.id.invite));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // The invite starts a chooser and logs an Answers event that names its source.
        assertTrue(ShadowLog.getLogsForTag("Answers").get(0).msg.contains("Invite from fanart"));
    }

    @Test
    public void leaderboardRanksArtistsAndOpensTheirArt() throws Exception {
        LeaderBoardFragment board = (LeaderBoardFragment) openContestTab("919876543210", "secret", 2);
        ListView list = listOf(board);
        assertEquals("Ravi", text(row(list, 0), R.id.userNameTv));
        assertEquals("4", text(row(list, 0), R.id.likeCountTv));
        // The click position includes the header offset, matching the view that row returns for
        // index 1.
        list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
        Intent artist = shadowOf(main).getNextStartedActivity();
        assertEquals("1", artist.getStringExtra("userId"));
        assertEquals("Anu", artist.getStringExtra("userName"));
    }

    @Test
    public void winnersSayWhenTheyComeWhileThereIsNoPicture() throws Exception {
        Fragment winners = openContestTab("919876543210", "secret", 4);
        TextView error = winners.getView().findViewById(R.id.errorTV);
        // Waits for the error text, which is filled once the winners request comes back without a
        // picture.
        waitFor(() -> error.getText().length() > 0);
        assertTrue(error.getText().toString().startsWith("Winners will be released here"));
    }

    @Test
    public void popularFanartOfACategoryFromANotification() throws Exception {
        TestSupport.signIn(backend, "919876543210", "secret");
        // The className extra selects the popular fan-art screen for category "1", as a
        // notification would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericActivity.class)
                .putExtra("className", "showMemes").putExtra("categoryId", "1");
        GenericActivity screen = Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
        idle(100);
        PopularFanartFragment popular = (PopularFanartFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_body);
        listOf(popular);
        // Two fan-arts are expected for that category.
        assertEquals(2, popular.adapter.getCount());
    }
}
