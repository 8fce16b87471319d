/*
 * Shows this week's fanart ranked by like count. When the view is created it checks the network
 * and fetches the current category; when TopCategoryResponseListener passes the category back, the
 * first page of the list is requested, and loadNextMemes requests later pages by moving offset
 * forward by pageSize. The listener objects created here receive this fragment and write into its
 * package-visible views, flags and memes list, so those fields are state shared with them.
 * Failures go through showError, and an options-menu item opens a share chooser with an invite
 * text.
 */
package com.evreto.kabali.fragment.fanart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.CategoryInfo;
import com.evreto.kabali.model.MemeInfo;
import com.evreto.kabali.model.UserModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopThisWeekFanartFragment extends Fragment{

    @Bind(R.id.activity_main_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.listProgressBar)
    SmoothProgressBar mProgressBar;
    @Bind(R.id.noListRL)
    RelativeLayout errorRL;
    @Bind(R.id.loadView)
    RelativeLayout mLoadingView;
    @Bind(R.id.errorTV)
    TextView errorTV;
    @Bind(R.id.noListIV)
    ImageView errorIV;
    @Bind(R.id.fab)
    LinearLayout fab;

    PreferenceHelper prefs;

    boolean firstLoad = true;

    /**
     * Not bound by ButterKnife. initViews looks it up by id.
     */
    ListView listView;
    UserModel user;
    /**
     * parseMemes clears and refills this same list instead of replacing it, so anything holding a
     * reference to it sees the new contents.
     */
    ArrayList<MemeInfo> memes = new ArrayList<>();
    FanartAdapter adapter;
    /**
     * Offset of the last page requested. loadMemes resets it to 0 and loadNextMemes moves it
     * forward by pageSize.
     */
    int offset = 0;
    String categoryId;
    int pendingPage;

    boolean refreshing;
    /**
     * Set by fetchCategory. SwipeRefreshListener reads it to ignore a pull while a load is
     * running.
     */
    boolean loading;
    boolean loadingMore;
    boolean userScrolled;
    boolean allLoaded;
    int pageSize = 20;




    private void fetchCategory() {
        loading = true;

        // Shows the loading view and hides the error panel, so a retry from the error state shows
        // progress instead of the old message.
        mLoadingView.setVisibility(View.VISIBLE);
        errorRL.setVisibility(View.GONE);

        String params = "?mobile=" +
                user.getMobile();



        // The mobile number is sent as a query parameter, and the result of AppUtils.getTag is
        // appended to the URL unchanged.
        String url = "http://203.0.113.1:8082/kabali/user/memepresentcategory" + params + AppUtils.getTag(getActivity());

        // The fragment itself is passed to both listeners, which update its views and call
        // onCategoryLoaded or showError.
        JsonObjectRequest req = new JsonObjectRequest(url, new TopCategoryResponseListener(this)
                , new TopThisWeekErrorListener(this));

        // 10 Volley timeout, no retries
        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0F));


        // The request goes into the queue supplied by AppUtils, and Volley calls the listeners on
        // the main thread.
        AppUtils.getRequestQueue(getActivity()).add(req);
    }


    private void loadMemes() {
        // A first-page load always restarts paging at offset 0 with pageSize 20, so a refresh
        // drops any paging progress.
        offset = 0;
        pageSize = 20;
        // Example: the first request asks for offset=0&max=20 of the current categoryId, ordered
        // by likeCount.
        String url = "http://203.0.113.1:8082/kabali/user/memelist?" + "&order=likeCount&mobile=" + user.getMobile() + "&category=" + categoryId + "&offset=" + offset
                + "&max=" + pageSize + AppUtils.getTag(getActivity());

        // The first page has its own success and error listeners, separate from those for later
        // pages in loadNextMemes.
        JsonArrayRequest req = new JsonArrayRequest(url, new TopThisWeekResponseListener(this), new TopThisWeekErrorPanelListener(this));

        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0F));


        AppUtils.getRequestQueue(getActivity()).add(req);
    }


    /**
     * Loads next items from list
     */
    final void loadNextMemes() {

        // Hides any error panel and shows the thin progress bar instead of the full loading view,
        // so the list stays visible while the next page loads.
        errorRL.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);


        // Worked example: after the first page the offset is 0, so the first call here asks for
        // offset 20 and the next for offset 40, each with max 20.
        offset = offset + pageSize;
        String url = "http://203.0.113.1:8082/kabali/user/memelist?" + "&order=likeCount&mobile=" + user.getMobile() + "&category=" + categoryId + "&offset=" + offset
                + "&max=" + pageSize + AppUtils.getTag(getActivity());

        JsonArrayRequest req = new JsonArrayRequest(url, new TopThisWeekLoadMoreListener(this), new TopThisWeekErrorToastListener(this));

        req.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0F));

        AppUtils.getRequestQueue(getActivity()).add(req);
    }

    private void shareInvite(){
        // The invite event is logged before the chooser opens, so it is recorded even if the user
        // then cancels.
        com.crashlytics.android.answers.Answers.getInstance().logInvite(new com.crashlytics.android.answers.InviteEvent().putMethod("Invite from fanart"));
        try
        {
            final Intent intent = new Intent(
                    android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    (getString(R.string.app_name)));
            final String shareBody = "\n"+ "Download Kabali app and vote for my Fanart. You could also participate and win Kabali Merchandise"+"\n"
            + "download.example/app";
            intent.putExtra(android.content.Intent.EXTRA_TEXT,
                    (shareBody));
            // Any exception from building or starting the chooser is caught and ignored, so the
            // menu tap then has no visible effect.
            startActivity(Intent.createChooser(intent,
                    "Share via"));
        }
        catch (Exception e)
        {

        }
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment. newInstance
     * passes no arguments.
     */
    public TopThisWeekFanartFragment() {

    }

    public static TopThisWeekFanartFragment newInstance() {
        TopThisWeekFanartFragment fragment = new TopThisWeekFanartFragment();

        return fragment;
    }


    private void initViews(View v) {

        listView = (ListView) v.findViewById(R.id.recyclerView);
        // The fab starts hidden here.
        fab.setVisibility(View.GONE);


        mProgressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent,
                android.R.color.holo_orange_light, android.R.color.holo_blue_light);

        // The header is inflated without a parent and added before any adapter is set on the list.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_top_this_week, null, false);
        listView.addHeaderView(headerView);

        listView.setOnScrollListener(new TopThisWeekScrollListener(this));


    }


    public void showError(int res, String message) {
        // Only this exact sentence is shown without the tap-to-retry hint. Every other message
        // gets getString(R.string.tap_here_retry) appended.
        if (!message.equals("Start adding your Fanarts and win free Kabali Merchandise.")) {
            message += getString(R.string.tap_here_retry);
        }

        // Stops the pull spinner and hides both the list and the loading view, so only the error
        // panel shows.
        mSwipeRefreshLayout.setRefreshing(false);

        listView.setVisibility(View.INVISIBLE);

        mLoadingView.setVisibility(View.GONE);
        errorRL.setVisibility(View.VISIBLE);

        errorIV.setImageResource(res);
        errorTV.setText(message);
        // Each call installs a new click listener on the panel, which replaces the previous one.
        errorRL.setOnClickListener(new TopThisWeekRetryClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceHelper(getActivity());
        this.setHasOptionsMenu(true);
        // fetchCategory and both list URLs read user.getMobile(), so the user must be loaded here
        // before onViewCreated starts a load.
        user = AppUtils.getSavedUser(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_invite, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before initViews, which uses fab, mProgressBar and
        // mSwipeRefreshLayout.
        ButterKnife.bind(this, view);
        initViews(view);

        // The first load starts as soon as the view exists, whether or not this page is the one on
        // screen.
        checkNetworkAndLoad();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_this_week_fanart, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        // Handle item selection
        switch (item.getItemId()) {
            // The invite item consumes the event. Every other item goes to the superclass.
            case R.id.invite:
                shareInvite();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }


    final void checkNetworkAndLoad() {

        // A category fetch starts only when a network is reported. Otherwise the spinner is
        // stopped, the fab is hidden and the no-network panel is shown.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            fetchCategory();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);

            fab.setVisibility(View.INVISIBLE);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }

    }

    void onCategoryLoaded(CategoryInfo info) {
        // categoryId is stored before loadMemes because the list URL includes it.
        categoryId = info.getId();
        loadMemes();
    }

    void parseMemes(JSONArray array) {
        // Clears and refills the list in place. An element that fails to parse is logged and
        // skipped, and a new Gson is created for each element.
        memes.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                MemeInfo info = new com.google.gson.Gson().fromJson(obj.toString(), MemeInfo.class);
                memes.add(info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
