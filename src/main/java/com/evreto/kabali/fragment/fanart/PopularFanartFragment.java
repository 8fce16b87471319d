/*
 * Shows a paged list of memes fetched as JSON arrays with Volley, from the past-category endpoint
 * when isPopular is set and from the per-category list endpoint otherwise. newInstance stores the
 * arguments and onCreate reads them. onViewCreated binds the views, installs the scroll and
 * refresh listeners, and starts the first load after a network check. reloadMemes resets offset to
 * 0 and loadNextPage advances it by pageSize; each passes its response to its own listener
 * classes, which are constructed with this fragment. parseMemes replaces the contents of memes
 * with one parsed page, and showError swaps the list for an image-and-message panel that retries
 * on tap.
 */
package com.evreto.kabali.fragment.fanart;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.MemeInfo;
import com.evreto.kabali.model.UserModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularFanartFragment extends android.support.v4.app.Fragment {

    @Bind(R.id.activity_main_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.fab)
    LinearLayout fab;
    @Bind(R.id.loadView)
    RelativeLayout mLoadingView;
    @Bind(R.id.listProgressBar)
    SmoothProgressBar mProgressBar;
    @Bind(R.id.noListIV)
    ImageView errorIV;
    @Bind(R.id.noListRL)
    RelativeLayout errorRL;
    @Bind(R.id.errorTV)
    TextView errorTV;

    PreferenceHelper prefs;
    ListView listView;
    FanartAdapter adapter;
    boolean hasMore = true;
    boolean isPopular;
    String userFbId;
    UserModel user;
    String categoryId;

    /**
     * Index of the first item requested. reloadMemes sets it to 0 and loadNextPage adds pageSize
     * before building its URL, so with the default size the pages start at 0, 20, 40 and so on.
     */
    int offset = 0;
    int pageSize = 20;
    /**
     * Holds only the most recently parsed page, because parseMemes clears it before adding.
     */
    ArrayList<MemeInfo> memes = new ArrayList<>();
    boolean loadingMore;
    boolean firstLoad;
    int count;
    boolean userScrolled;
    boolean allLoaded, loading, refreshing;
    int firstVisibleItem;
    boolean loadEnabled;

    /**
     * The framework recreates fragments through this no-argument constructor, so inputs must
     * travel in the arguments Bundle that newInstance sets.
     */
    public PopularFanartFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_this_week_fanart, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceHelper(getActivity());
        setHasOptionsMenu(true);
        userFbId = prefs.getString("fbId");
        // This needs the Bundle set by newInstance. A fragment built with the bare constructor has
        // null arguments, and this line then throws.
        isPopular = getArguments().getBoolean("isPopular");
        categoryId = getArguments().getString("categoryId");
        // Both URL builders call user.getMobile() without a check, so user must be non-null before
        // any load runs.
        user = AppUtils.getSavedUser(getActivity());
    }

    /**
     * Keeping both values in the arguments Bundle lets them survive recreation. categoryId only
     * reaches a URL when isPopular is false.
     */
    public static PopularFanartFragment newInstance(boolean isPopular, String categoryId) {

        PopularFanartFragment mFragment = new PopularFanartFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isPopular", isPopular);
        bundle.putString("categoryId", categoryId);
        mFragment.setArguments(bundle);

        return mFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because setupViews and the load both use the bound fields.
        ButterKnife.bind(this, view);
        setupViews(view);
        checkNetworkAndLoad();

        mSwipeRefreshLayout.setOnRefreshListener(new PopularFanartRefreshListener(this));
        // The fab panel is hidden here, and this fragment gives it no click action.
        fab.setVisibility(View.GONE);
    }

    /**
     * When online, this fetches the first page through reloadMemes. Otherwise it stops the refresh
     * spinner and shows the no-network panel, which offers tap-to-retry.
     */
    final void checkNetworkAndLoad() {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            reloadMemes();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    private void setupViews(View view) {

        listView = (ListView) view.findViewById(R.id.recyclerView);

        mProgressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

        mSwipeRefreshLayout.setColorSchemeResources(R.color
                        .colorPrimary, R.color.colorAccent,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light);

        listView.setOnScrollListener(new PopularFanartScrollListener(this));
    }


    /**
     * Each element is turned back into a string and mapped onto MemeInfo by Gson. An element that
     * is not a JSONObject is logged and skipped, so memes can end up shorter than the array. An
     * empty array leaves memes empty.
     */
    void parseMemes(JSONArray memes) {

        this.memes.clear();

        for (int i = 0; i < memes.length(); i++) {
            try {
                JSONObject jsonObject = memes.getJSONObject(i);
                MemeInfo memeInfo = new com.google.gson.Gson().fromJson(jsonObject.toString(), MemeInfo.class);
                this.memes.add(memeInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void reloadMemes() {
        // Both the offset and the page size are reset, so a refresh always asks for the first 20
        // items again.
        offset = 0;
        pageSize = 20;
        String queryUrl;

        // Only the non-popular URL carries the category parameter. With the defaults, both queries
        // end in "&offset=0&max=20" after the tag.
        if (isPopular)
            queryUrl = "http://203.0.113.10:8082/kabali/user/memelistpastcategory?mobile=" + user.getMobile() + AppUtils.getTag(getActivity()) + "&offset=" +
                    offset + "&max=" + pageSize;
        else
            queryUrl = "http://203.0.113.10:8082/kabali/user/memelist?mobile=" + user.getMobile() +
                    "&category=" + categoryId + AppUtils.getTag(getActivity()) + "&offset=" +
                    offset + "&max=" + pageSize;

        com.android.volley.toolbox.JsonArrayRequest loadMemesRequest = new com.android.volley.toolbox.JsonArrayRequest(queryUrl, new PopularFanartResponseListener(this), new PopularFanartErrorListener(this));
        // This gives a 10-second timeout and zero retries. The backoff multiplier of 1 has no
        // effect because nothing is retried.
        loadMemesRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1f));
        AppUtils.getRequestQueue(getActivity()).add(loadMemesRequest);
    }

    /**
     * This hides any error panel and shows the thin progress bar instead of the full loading view.
     * offset is advanced before the URL is built, so the first call after a reload asks for offset
     * 20. Its response goes to listeners other than those used by reloadMemes, so a later page is
     * handled separately from a fresh load.
     */
    final void loadNextPage() {

        errorRL.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        offset += pageSize;

        String queryUrl = "";

        if (isPopular)
            queryUrl = "http://203.0.113.10:8082/kabali/user/memelistpastcategory?mobile="
                    + user.getMobile() + AppUtils.getTag(getActivity()) + "&offset=" + offset + "&max=" + pageSize;
        else
            queryUrl = "http://203.0.113.10:8082/kabali/user/memelist?mobile="
                    + user.getMobile() + "&category=" + categoryId + AppUtils.getTag(getActivity()) + "&offset=" + offset + "&max=" + pageSize;


        com.android.volley.toolbox.JsonArrayRequest loadMemesRequest = new com.android.volley.toolbox.JsonArrayRequest(queryUrl, new PopularFanartLoadMoreListener(this), new FanartErrorListener(this));
        loadMemesRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1f));
        AppUtils.getRequestQueue(getActivity()).add(loadMemesRequest);
    }

    /**
     * The message is compared with the no_results string, and every other message gets the
     * tap-to-retry text appended. The list is made INVISIBLE rather than GONE, so the layout keeps
     * its space.
     */
    public void showError(int drawable, String msg) {
        // The empty-list message is shown without the retry hint
        if (!msg.equals(getString(R.string.no_results)))
            msg += getString(R.string.tap_here_retry);

        mSwipeRefreshLayout.setRefreshing(false);
        listView.setVisibility(View.INVISIBLE);
        mLoadingView.setVisibility(View.GONE);
        errorRL.setVisibility(View.VISIBLE);
        errorIV.setImageResource(drawable);
        errorTV.setText(msg);

        // Each call installs a new retry listener, replacing the previous one.
        errorRL.setOnClickListener(new PopularFanartRetryClickListener(this));
    }

    /**
     * Nothing beyond the default state is saved. offset and memes are lost on recreation, and
     * onViewCreated starts again from the first page.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
