/*
 * Exercises a celebrity's server-backed album list. After signing in, each case opens the details
 * screen, taps its header image to reach CelebGalleryActivity, and waits for the
 * GalleryListFragment in its container to show either albums or its empty view. The cases cover
 * paging by twenty until a page comes back empty, pull to refresh, album taps, the toolbar arrow,
 * names with spaces, no results, and recovery after the server stops. The backend field comes from
 * BackendTestCase and is reassigned when a case restarts the server.
 */
package com.evreto.kabali.fragment.details;

import static com.evreto.kabali.TestSupport.idle;
import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.evreto.kabali.R;
import com.evreto.kabali.BackendTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.activity.CelebGalleryActivity;
import com.evreto.kabali.activity.FanartActivity;
import com.evreto.kabali.activity.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;


/** A celebrity's albums from the server, opened from their details. */
@RunWith(RobolectricTestRunner.class)
public class CelebGalleryTest extends BackendTestCase {
    private CelebGalleryActivity screen;
    private GalleryListFragment albums;

    @Before
    public void signIn() throws Exception {
        // Runs before each case, so the screens' requests go out as a signed-in user.
        TestSupport.signIn(backend, "919876543210", "secret");
    }

    private void openGalleries(String celebName) throws Exception {
        FanartActivity details = Robolectric.buildActivity(FanartActivity.class, new Intent(RuntimeEnvironment.getApplication(), FanartActivity.class)
                .putExtra("whatContest", 32).putExtra("celebName", celebName)).setup().get();
        details.findViewById(R.id.header_iv).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(CelebGalleryActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(CelebGalleryActivity.class, intent).setup().get();
        albums = (GalleryListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // Waits for either outcome: the adapter being set on success, or the empty view showing on
        // no results or an error. That lets the same helper serve every case.
        waitFor(() -> albums.adapter != null || albums.noListLayout.getVisibility() == android.view.View.VISIBLE);
    }

    /** Scrolls the list to its end as a person drags it, which asks for the next page. */
    @SuppressWarnings("unchecked")
    private void scrollToEnd() throws Exception {
        // The listeners are read from RecyclerView's private mScrollListeners list. This lets the
        // fragment's own paging listener receive a drag and a downward scroll of 100 pixels, as a
        // finger would produce.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : (List<RecyclerView.OnScrollListener>) listeners.get(albums.recyclerView)) {
            listener.onScrollStateChanged(albums.recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
            albums.recyclerView.scrollToPosition(albums.adapter.getItemCount() - 1);
            // Lets the jump to the last item lay out before onScrolled checks how far down the
            // list is.
            idle(50);
            listener.onScrolled(albums.recyclerView, 0, 100);
        }
    }

    private static long volleyThreads() {
        // Volley starts NetworkDispatcher threads for each RequestQueue it starts, so this count
        // stays level only while no new queue is created.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
    }

    @Test
    public void theirAlbumsPageByTwentyUntilAnEmptyPage() throws Exception {
        openGalleries("Rajinikanth");
        long threads = volleyThreads();
        assertEquals(20, albums.adapter.getItemCount());
        scrollToEnd();
        // The second page adds 3 albums to the first 20. The page after that is empty, which must
        // set endReached without changing the count.
        waitFor(() -> albums.adapter.getItemCount() == 23);
        scrollToEnd();
        waitFor(() -> albums.endReached);
        assertEquals(23, albums.adapter.getItemCount());

        ((SwipeRefreshLayout) screen.findViewById(R.id.activity_main_swipe_refresh_layout)).setRefreshing(true);
        // Calls the refresh listener directly, as a pull would. The list must drop back to the
        // first 20 and clear endReached so paging can resume.
        new GalleryRefreshListener(albums).onRefresh();
        waitFor(() -> albums.adapter.getItemCount() == 20 && !albums.endReached);
        assertEquals(threads, volleyThreads()); // the pages and the refresh went through the one queue
    }

    @Test
    public void anAlbumTapShowsItsPhotosAndTheArrowGoesBack() throws Exception {
        openGalleries("Rajinikanth");
        albums.recyclerView.getChildAt(0).performClick();
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(2, album.getStringArrayListExtra("imageArray").size());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The arrow is found by type among the toolbar's children, and any ImageButton found
            // there is clicked.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick(); // the arrow
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNameWithASpaceListsItsAlbums() throws Exception {
        openGalleries("Radhika Apte");
        // One album is expected, so the space in the name must reach the server intact.
        assertEquals(1, albums.adapter.getItemCount());
    }

    @Test
    public void noAlbumsIsSaid() throws Exception {
        openGalleries("Nassar");
        waitFor(() -> albums.noListLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals(screen.getString(R.string.no_results), albums.errorText.getText().toString());
    }

    @Test
    public void aServerErrorOffersARetry() throws Exception {
        backend.stop();
        openGalleries("Rajinikanth");
        waitFor(() -> albums.noListLayout.getVisibility() == android.view.View.VISIBLE);
        assertTrue(albums.errorText.getText().toString().endsWith(screen.getString(R.string.tap_here_retry)));
        // A new server is started and stored in backend, so the later stop() and further requests
        // reach the running one.
        backend = TestSupport.startBackend();
        albums.noListLayout.performClick();
        waitFor(() -> albums.adapter != null && albums.adapter.getItemCount() == 20);

        backend.stop(); // a next page that fails is asked for again
        // The next page fails while the server is down. After the restart, another scroll must
        // fetch that same page, taking the count from 20 to 23.
        scrollToEnd();
        waitFor(() -> screen.getString(R.string.network_error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        backend = TestSupport.startBackend();
        scrollToEnd();
        waitFor(() -> albums.adapter.getItemCount() == 23);
    }
}
