/*
 * Robolectric tests of push handling. Each test broadcasts a push intent to the app and reads the
 * notification posted under id 100. Taps are imitated by building GenericActivity from that
 * notification's saved content intent. @Before signs in first, because the opened screens fetch
 * from the backend. Picture URLs resolve through backend.pictures.
 */
package com.evreto.kabali.helper;

import static com.evreto.kabali.TestSupport.idle;
import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.BackendTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.activity.GenericActivity;
import com.evreto.kabali.activity.MainActivity;
import com.evreto.kabali.fragment.fanart.MyFanartFragment;
import com.evreto.kabali.fragment.news.NewsDetailFragment;
import com.evreto.kabali.fragment.vote.ThisWeekContestFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Push notifications and the screens their taps open. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTestCase {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn(backend, "919876543210", "secret");
    }

    /**
     * Puts the payload under "data" inside the com.parse.Data extra. "more" holds key/value pairs
     * read two at a time: "image_url", url adds one pair. An odd count would index past the end at
     * more[i + 1].
     */
    private void push(String className, String id, String... more) throws Exception {
        JSONObject data = new JSONObject().put("notification_title", "Fan Club").put("message", "Something new")
                .put("classname", className).put("id", id).put("alert", "Something new");
        for (int i = 0; i < more.length; i += 2) data.put(more[i], more[i + 1]);
        // setPackage limits the broadcast to this app's receiver. idle(100) then lets the receiver
        // run and post.
        Intent intent = new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("com.parse.Data", new JSONObject().put("data", data).toString());
        app.sendBroadcast(intent);
        idle(100);
    }

    private Notification posted() {
        // Gives null when nothing was posted under id 100, which
        // nothingIsShownWithNotificationsOff relies on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
    }

    /** Taps the notification: the screen its intent opens. */
    private GenericActivity tap() {
        Intent intent = shadowOf((PendingIntent) posted().contentIntent).getSavedIntent();
        GenericActivity screen = Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
        idle(100);
        return screen;
    }

    private static Fragment shown(GenericActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    @Test
    public void pushPostsItsNotificationAndTheTapOpensTheNews() throws Exception {
        push("News", "n1");
        assertEquals("Something new", shadowOf(posted()).getContentText().toString());
        GenericActivity screen = tap();
        waitFor(() -> shown(screen) instanceof NewsDetailFragment);
        assertEquals("Album tops the charts", ((TextView) screen.findViewById(R.id.newsTitleTv)).getText().toString());
        screen.onBackPressed();
        // Backing out of a screen opened from a push starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPictureMakesABigPictureNotificationWithTheAppsSound() throws Exception {
        // Serves PNG bytes for the pushed path. The picture arrives asynchronously, so the test
        // polls until the sound, a URI ending in the raw sound_effect id, is set.
        backend.pictures.put("push/poster.jpg", TestSupport.PNG);
        push("News", "n1", "image_url", "http://203.0.113.10:8082/push/poster.jpg");
        waitFor(() -> posted() != null && posted().sound != null && posted().sound.toString().endsWith("/" + R.raw.sound_effect));
        assertNotNull(posted().extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void aPictureThatCannotBeHadStillNotifies() throws Exception {
        // The path is not served, yet the notification is still posted with its text.
        push("News", "n1", "image_url", "http://203.0.113.10:8082/push/missing.jpg");
        waitFor(() -> posted() != null);
        assertEquals("Something new", shadowOf(posted()).getContentText().toString());
    }

    @Test
    public void nothingIsShownWithNotificationsOff() throws Exception {
        // With "notifyUser" false, the receiver posts nothing.
        new PreferenceHelper(app).setBoolean("notifyUser", false);
        push("News", "n1");
        assertNull(posted());
    }

    @Test
    public void anUnknownNewsShowsTheErrorAndRetries() throws Exception {
        // "n9" matches no news record, so the screen shows server_error. Renaming the first record
        // to "n9" and clicking the error layout retries the fetch, which then finds it.
        push("News", "n9");
        GenericActivity screen = tap();
        waitFor(() -> screen.findViewById(R.id.errorRL).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) screen.findViewById(R.id.errorTV)).getText().toString().startsWith(app.getString(R.string.server_error)));
        backend.records("news").get(0).getAsJsonObject().addProperty("id", "n9");
        screen.findViewById(R.id.errorRL).performClick();
        waitFor(() -> shown(screen) instanceof NewsDetailFragment);
    }

    @Test
    public void contestAndFanartPushesOpenTheirScreens() throws Exception {
        // A "Contest" push opens the this-week contest. A "Meme" push carries userId and userName,
        // and opens that user's fan art page with the name shown.
        push("Contest", "1");
        assertTrue(shown(tap()) instanceof ThisWeekContestFragment);
        push("Meme", "2", "userId", "2", "userName", "Ravi");
        GenericActivity artist = tap();
        assertTrue(shown(artist) instanceof MyFanartFragment);
        assertEquals("Ravi", ((TextView) artist.findViewById(R.id.userName)).getText().toString());
    }
}
