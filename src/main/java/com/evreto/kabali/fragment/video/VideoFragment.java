/*
 * Shows a fixed list of videos in a RecyclerView, with pull-to-refresh and an error panel.
 * onViewCreated binds the views, reads the saved user's mobile value and calls fetchVideos, then
 * registers VideoRefreshListener. fetchVideos checks the network and either calls populateList or
 * shows the no-network panel. populateList refills videos, swaps in a new VideoAdapter and
 * attaches VideoItemClickListener again. The listener classes in this package read or set the
 * package-level fields busy, refreshing, page, pageSize and videos directly.
 */
package com.evreto.kabali.fragment.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.VideoAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ItemClickSupport;
import com.evreto.kabali.model.VideoInfo;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Date;

public class VideoFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean firstLoad = true;
    SmoothProgressBar progressBar;
    RelativeLayout loadView, noListLayout;
    TextView errorText;
    ImageView noListImage;
    String mobile;
    SwipeRefreshLayout refreshLayout;
    /**
     * VideoRefreshListener sets refreshing before a swipe reload, and populateList clears it at
     * the end. populateList sets busy on entry and clears it before returning, so a swipe that
     * arrives in between is dropped.
     */
    boolean refreshing, busy;
    boolean hasError;

    //Paging
    int page = 0;
    /**
     * populateList and VideoRefreshListener both reset page to 0, and the refresh listener also
     * sets pageSize back to 20.
     */
    int pageSize = 20;

    /**
     * VideoItemClickListener indexes this list by adapter position, so its order is the order
     * shown on screen.
     */
    ArrayList<VideoInfo> videos = new ArrayList<>();

    public VideoFragment() {
    }

    /**
     * Reloads the list on the calling thread: it loads the fixed entries, builds a new
     * VideoAdapter over them and resets the flags. busy is set first so VideoRefreshListener
     * rejects a second swipe during the call.
     */
    private void populateList() {
        busy = true;
        // During a swipe refresh the SwipeRefreshLayout spinner already shows activity, so the
        // full-screen load view appears only for other loads, such as the first fetch or a retry.
        if (!refreshing)
            loadView.setVisibility(View.VISIBLE);
        // Hides any error panel left over from an earlier failed fetch before reloading.
        noListLayout.setVisibility(View.GONE);
        page = 0;

        loadVideos();

        if (videos.size() == 0) {
            showError(R.drawable.ic_no_results, getString(R.string.no_results));
        }
        loadView.setVisibility(View.GONE);
        // A new adapter is created on each call, over the same videos list object.
        adapter = new VideoAdapter(videos, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        firstLoad = true;
        // Stops the swipe spinner and clears the flags so the next swipe is accepted.
        refreshLayout.setRefreshing(false);
        refreshing = false;
        hasError = false;
        busy = false;
        // The click listener is attached after the adapter is set, and each call passes the same
        // RecyclerView to ItemClickSupport.from.
        setItemClick();
    }

    private void setItemClick() {
        ItemClickSupport.from(recyclerView).setOnItemClickListener(new VideoItemClickListener(this));
    }

    /**
     * Clears videos and refills it with 38 fixed entries, whose first argument is an id string
     * from "1" to "38". They are added out of id order, ids "23" to "38" first and then "1" to
     * "22". So adapter position 0 is id "23", position 15 is id "38" and position 16 is id "1".
     * The fifth argument is the literal text "null", not a null reference.
     */
    private void loadVideos() {
        videos.clear();
        VideoInfo one = new VideoInfo("1", new Date(), new Date(), "Kabali Fan-Made Unofficial Teaser By 6-Year Old", "null", "FVl0S-6W51w");
        VideoInfo two = new VideoInfo("2", new Date(), new Date(), "Kabali Animated Fanmade", "null", "yFFqIAmxZWQ");
        VideoInfo three = new VideoInfo("3", new Date(), new Date(), "Kabali Tamil Movie | Official Teaser", "null", "9mdJV5-eias");
        VideoInfo four = new VideoInfo("4", new Date(), new Date(), "Kabali motion poster - Fanmade", "null", "WIxCXhh9Fq4");
        VideoInfo five = new VideoInfo("5", new Date(), new Date(), "Kabali Audio Launch Video", "null", "hJxVOJ1zvZ4");
        VideoInfo six = new VideoInfo("6", new Date(), new Date(), "Ulagam Oruvanukka Song with Lyrics", "null", "hfAOmnyVqMs");
        VideoInfo seven = new VideoInfo("7", new Date(), new Date(), "Vaanam Paarthen Song with Lyrics", "null", "QoCUEvewVYs");
        VideoInfo eight = new VideoInfo("8", new Date(), new Date(), "Maya Nadhi Song with Lyrics", "null", "nbHHM0PXdXE");
        VideoInfo nine = new VideoInfo("9", new Date(), new Date(), "Kabali Theme (Fan mix) Neruppu Da", "null", "uh3_hBFeCDw");
        VideoInfo ten = new VideoInfo("10", new Date(), new Date(), "Neruppu Da Song with Lyrics", "null", "LHaGDT6Pdbk");
        VideoInfo eleven = new VideoInfo("11", new Date(), new Date(), "Veera Thurandhara Song with Lyrics", "null", "vTpo2CLIXyM");
        VideoInfo twelve = new VideoInfo("12", new Date(), new Date(), "Kabali Unofficial Trailer - Fanmade", "null", "dsemRqNQQWI");
        VideoInfo thirteen = new VideoInfo("13", new Date(), new Date(), "Ulagam Oruvanukka -  FAN COVER", "null", "g4VVQZ1xSaE");
        VideoInfo fourteen = new VideoInfo("14", new Date(), new Date(), "Neruppu Da  (Drum Cover)", "null", "FgHFkUD4s2o");
        VideoInfo fifteen = new VideoInfo("15", new Date(), new Date(), "Kabali Dubsmash", "null", "A9Av1GBoAdk");
        VideoInfo sixteen = new VideoInfo("16", new Date(), new Date(), "Dubsmash by Alex Carter", "null", "5Ufbr-8gfIA");
        VideoInfo seventeen = new VideoInfo("17", new Date(), new Date(), "Kabali Teaser Dubsmash by Bluefin Crew", "null", "saWWuZqalPU");
        VideoInfo eighteen = new VideoInfo("18", new Date(), new Date(), "Kabali Telugu Dubsmash by Sam Rivers", "null", "HM6r3bOamn4");
        VideoInfo nineteen = new VideoInfo("19", new Date(), new Date(), "Kabali Little Fan Dubsmash", "null", "fIEz6WCwAPE");
        VideoInfo twenty = new VideoInfo("20", new Date(), new Date(), "Neruppu Da Song Teaser", "null", "wg-kEWsL6Xc");
        VideoInfo twentyone = new VideoInfo("21", new Date(), new Date(), "Kabali Official Hindi Teaser", "null", "5vTIvrlIV9M");
        VideoInfo twentytwo = new VideoInfo("22", new Date(), new Date(), "#KabaliSwag Dubsmash by Jordan Lee", "null", "CVi_7ALVbGU");
        VideoInfo twentythree = new VideoInfo("23", new Date(), new Date(), "#KabaliSwag Dubsmash by Chris Morgan", "null", "3etKzQr7QS4");
        VideoInfo twentyfour = new VideoInfo("24", new Date(), new Date(), "Kabali First look - Motion Poster I Fanmade", "null", "tkHzw2-Cbr0");
        VideoInfo twentyfive = new VideoInfo("25", new Date(), new Date(), "KABALI - 4K HD Fanmade Motion Poster", "null", "reyee-qIoqQ");
        VideoInfo twentysix = new VideoInfo("26", new Date(), new Date(), "#KabaliSwag Dubsmash by Taylor Brooks", "null", "w_y17pxqsO4");
        VideoInfo twentyseven = new VideoInfo("27", new Date(), new Date(), "#KabaliSwag Dubsmash by a Little fan", "null", "A0R8IM11MMQ");
        VideoInfo twentyeight = new VideoInfo("28", new Date(), new Date(), "#KabaliSwag Dubsmash by Casey Hughes", "null", "7SNN9W5e4oI");
        VideoInfo twentynine = new VideoInfo("29", new Date(), new Date(), "#KabaliSwag Dubsmash by Robin Hale", "null", "qRj3nBSVppo");
        VideoInfo thirty = new VideoInfo("30", new Date(), new Date(), "Kabali 3D Tamil Movie - 3D animation", "null", "lD1NG9XJbP4");
        VideoInfo thirtyone = new VideoInfo("31", new Date(), new Date(), "#KabaliSwag Dubsmash by Drew Palmer", "null", "_KGjMenEmos");
        VideoInfo thirtytwo = new VideoInfo("32", new Date(), new Date(), "#KabaliSwag Dubsmash by Pat Quinn", "null", "hrCqp9UjuQY");
        VideoInfo thirtythree = new VideoInfo("33", new Date(), new Date(), "Kabali - Sketch Video | FanMade", "null", "y2j0PFht4Yc");
        VideoInfo thirtyfour = new VideoInfo("34", new Date(), new Date(), "Kabali Telugu Audio Launch", "null", "T3ZeqMvI-js");
        VideoInfo thirtyfive = new VideoInfo("35", new Date(), new Date(), "Kabali Official Full Songs | Telugu", "null", "p3P7WiS6aek");
        VideoInfo thirtysix = new VideoInfo("36", new Date(), new Date(), "Nippu Ra Song Teaser", "null", "t6mDIuMblbY");
        VideoInfo thirtyseven = new VideoInfo("37", new Date(), new Date(), "#KabaliSwag Dubsmash by Robin Hale", "null", "BufNfzbIotw");
        VideoInfo thirtyeight = new VideoInfo("38", new Date(), new Date(), "#KabaliSwag Dubsmash by Riley Stone", "null", "I0qedfxfLbI");
        // This add order sets the display order and the index VideoItemClickListener uses. The
        // variable names follow the ids, not the positions.
        videos.add(twentythree);
        videos.add(twentyfour);
        videos.add(twentyfive);
        videos.add(twentysix);
        videos.add(twentyseven);
        videos.add(twentyeight);
        videos.add(twentynine);
        videos.add(thirty);
        videos.add(thirtyone);
        videos.add(thirtytwo);
        videos.add(thirtythree);
        videos.add(thirtyfour);
        videos.add(thirtyfive);
        videos.add(thirtysix);
        videos.add(thirtyseven);
        videos.add(thirtyeight);
        videos.add(one);
        videos.add(two);
        videos.add(three);
        videos.add(four);
        videos.add(five);
        videos.add(six);
        videos.add(seven);
        videos.add(eight);
        videos.add(nine);
        videos.add(ten);
        videos.add(eleven);
        videos.add(twelve);
        videos.add(thirteen);
        videos.add(fourteen);
        videos.add(fifteen);
        videos.add(sixteen);
        videos.add(seventeen);
        videos.add(eighteen);
        videos.add(nineteen);
        videos.add(twenty);
        videos.add(twentyone);
        videos.add(twentytwo);
    }

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    /**
     * Looks up and styles the views of the fragment_toplist layout. It must run before
     * fetchVideos, because populateList and showError use recyclerView, loadView, noListLayout and
     * refreshLayout without checks.
     */
    private void bindViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // setHasFixedSize(true) tells the RecyclerView that changes to the adapter's contents do
        // not change its own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        progressBar = (SmoothProgressBar) rootView.findViewById(R.id.listProgressBar);
        // The progress bar colours come from the integer array resource gplus_colors.
        progressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));
        noListLayout = (RelativeLayout) rootView.findViewById(R.id.noListRL);
        errorText = (TextView) rootView.findViewById(R.id.errorTV);
        noListImage = (ImageView) rootView.findViewById(R.id.noListIV);
        loadView = (RelativeLayout) rootView.findViewById(R.id.loadView);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.activity_main_swipe_refresh_layout);
        // The swipe spinner cycles through four colours: two app colours and two framework holo
        // colours.
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, android.R.color.holo_orange_light, android.R.color.holo_blue_light);
    }

    /**
     * The network check gates only populateList. With no connection, the swipe spinner is stopped
     * and the no-network panel is shown; a tap on that panel calls this method again through
     * VideoRetryListener.
     */
    final void fetchVideos() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            populateList();
        } else {
            refreshLayout.setRefreshing(false);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates fragment_toplist without attaching it to the container; onViewCreated binds the
        // views later.
        return inflater.inflate(R.layout.fragment_toplist, container, false);
    }

    /**
     * Replaces the list with the error panel: it stops the spinner, hides the list and the load
     * view, and shows the given drawable and message. The whole panel becomes a retry button
     * through VideoRetryListener.
     */
    public void showError(int image, String text) {
        String errorMessage;
        // Only the no_results text is shown on its own, checked with equals against the current
        // resource string. Any other message, such as network_error, gets the tap_here_retry
        // string appended to form a single line.
        if (!text.equals(getString(R.string.no_results)))
            errorMessage = text + getString(R.string.tap_here_retry);
        else
            errorMessage = text;
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.INVISIBLE);
        loadView.setVisibility(View.GONE);
        noListLayout.setVisibility(View.VISIBLE);
        noListImage.setImageResource(image);
        errorText.setText(errorMessage);
        // Each call sets a new VideoRetryListener in place of the previous one, so repeated errors
        // leave a single handler on the panel.
        noListLayout.setOnClickListener(new VideoRetryListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        mobile = AppUtils.getSavedUser(getActivity()).getMobile();
        fetchVideos();
        // From here on, VideoRefreshListener handles swipes, resetting the paging fields and
        // calling fetchVideos.
        refreshLayout.setOnRefreshListener(new VideoRefreshListener(this));
    }
}
