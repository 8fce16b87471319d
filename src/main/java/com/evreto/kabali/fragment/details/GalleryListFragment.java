package com.evreto.kabali.fragment.details;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.SplitValueDecoder;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ItemClickSupport;
import com.evreto.kabali.model.GalleryInfo;
import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to show the list of galleries
 */
public class GalleryListFragment extends Fragment {

    //Flags for various tasks used in scroll events
    boolean isRefreshing;
    /**
     * True while the first-page request is in flight. The swipe listener refuses to start another
     * refresh while it is set.
     */
    boolean isLoading;
    /**
     * The scroll listener clears this before it asks for a page. Only the success listeners set it
     * again, so at most one page request is sent per response.
     */
    boolean canLoadMore = true;
    /**
     * Set when a next-page response is empty. It stops page requests until a first-page load
     * clears it.
     */
    boolean endReached;
    //Index of first visible item in the screen
    int firstVisibleItem;
    //Number of items visible in the screen
    int visibleItemCount;
    //Number of items loaded in the list till now
    int totalItemCount;
    //Starting offset for first api call
    int offset = 0;
    //Number of items loaded per api call
    int pageSize = 20;
    //Query to be passed to the api
    String queryName;
    //Flag to check the current user is scrolling or not(To handle the load more event properly)
    boolean userScrolling;
    //Flag to check the profile to load is a movie or a model
    boolean isMovies;
    //ArrayList for GalleryInfo objects
    ArrayList<GalleryInfo> galleries = new ArrayList<>();
    //Adapter for our recycler view
    RecyclerView.Adapter adapter;
    //Layout manager for the recycler view
    LinearLayoutManager layoutManager;

    RecyclerView recyclerView;
    SmoothProgressBar progressBar;
    RelativeLayout noListLayout;
    ImageView noListImage;
    TextView errorText;
    RelativeLayout loadingLayout;
    SwipeRefreshLayout refreshLayout;

    /**
     * Both values travel in the Bundle and are read back in onCreate. The name becomes a path segment of
     * the request URL.
     */
    public static GalleryListFragment newInstance(String name, boolean isMovies) {
        GalleryListFragment fragment = new GalleryListFragment();
        Bundle args = new Bundle();
        args.putString("queryName", name);
        args.putBoolean("isMovies", isMovies);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() holds these keys only when the fragment was made by newInstance.
        queryName = Uri.encode(getArguments().getString("queryName"));
        isMovies = getArguments().getBoolean("isMovies");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_toplist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Views must be found before refresh(), because refresh() touches refreshLayout,
        // loadingLayout and noListLayout.
        initViews(view);
        //Initial api calls
        refresh();
        //Refresh listener for the SwipeRefreshLayout
        refreshLayout.setOnRefreshListener(new GalleryRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Gallery");
        }
    }

    //Method to update the swipe refresh layout and make the api call
    final void refresh() {
        // When offline, no request is made. The swipe spinner is stopped so it does not keep
        // spinning over the error layout.
        if (AppUtils.isNetworkAvailable(getActivity()))
            fetchGalleries();
        else {
            refreshLayout.setRefreshing(false);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    //Method to show error layout when any error occurs while fetching/parsing data
    public void showError(int icon, String message) {
        // The no-results message is shown as it is. Every other message gets the tap-to-retry
        // suffix, because the whole error layout is made clickable below.
        String errorMsg = message.equals(getString(R.string.no_results)) ? message : message + getString(R.string.tap_here_retry);
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.GONE);
        noListLayout.setVisibility(View.VISIBLE);
        noListImage.setImageResource(icon);
        errorText.setText(errorMsg);
        noListLayout.setOnClickListener(new RetryClickListener(this));
    }

    //Method to initialise the views
    private void initViews(View mainView) {

        recyclerView = (RecyclerView) mainView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        progressBar = (SmoothProgressBar) mainView.findViewById(R.id.listProgressBar);
        progressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));
        noListLayout = (RelativeLayout) mainView.findViewById(R.id.noListRL);
        errorText = (TextView) mainView.findViewById(R.id.errorTV);
        noListImage = (ImageView) mainView.findViewById(R.id.noListIV);
        loadingLayout = (RelativeLayout) mainView.findViewById(R.id.loadView);
        refreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.activity_main_swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light);
        // This listener drives paging: it calls loadNextPage when the end of the list comes into
        // view.
        recyclerView.addOnScrollListener(new GalleryScrollListener(this));
    }

    //Method to fetch the galleries from server
    private void fetchGalleries() {
        String searchUrl;
        // A full fetch always starts again from offset 0, so a refresh after paging replaces the
        // list from the first page. With pageSize 20 the URL carries offset=0&max=20.
        offset = 0;
        isLoading = true;
        // During a pull-to-refresh the swipe spinner is already showing, so the full-screen
        // loading layout stays hidden.
        if (!isRefreshing)
            loadingLayout.setVisibility(View.VISIBLE);
        noListLayout.setVisibility(View.GONE);
        if (isMovies) {
            searchUrl = SplitValueDecoder.getDecodedValue() + "/gallerylistbymovie/" + queryName + "?offset=" + String.valueOf(offset) + "&max=" + String.valueOf(pageSize)+AppUtils.getTag(getActivity());
        } else {
            searchUrl = SplitValueDecoder.getDecodedValue() + "/gallerylistbymodel/" + queryName + "?offset=" + String.valueOf(offset) + "&max=" + String.valueOf(pageSize)+AppUtils.getTag(getActivity());
        }
        JsonArrayRequest request = new JsonArrayRequest
                (
                        searchUrl,
                        new GalleryLoadListener(this),
                        new GalleryLoadErrorListener(this)
                );
        // Timeout of 10000 ms, 0 retries and backoff multiplier 1.0. A request slower than ten
        // seconds fails once and goes to the error listener without being sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(getActivity()).add(request);
        // The click listener reads galleries at click time, so items appended by later pages can
        // be clicked too.
        attachItemClickListener();
    }

    //Method to parse the json array received from server
    void parseGalleries(JSONArray array) {
        // Clearing first makes a first-page response replace all earlier items. An entry that is
        // not a JSON object is skipped, and the rest are still added.
        galleries.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject objectInfo = array.getJSONObject(i);
                GalleryInfo info = (new Gson()).fromJson(objectInfo.toString(), GalleryInfo.class);
                galleries.add(info);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Method to load the next page(second call from server)
    final void loadNextPage() {
        noListLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The offset moves on by one page before the URL is built. With pageSize 20, requests
        // after the first page (0) use 20, 40, 60 and so on.
        offset += pageSize;
        String searchUrl;
        if (isMovies) {
            searchUrl = SplitValueDecoder.getDecodedValue() + "/gallerylistbymovie/" + queryName + "?offset=" + String.valueOf(offset) + "&max=" + String.valueOf(pageSize)+AppUtils.getTag(getActivity());
        } else {
            searchUrl = SplitValueDecoder.getDecodedValue() + "/gallerylistbymodel/" + queryName + "?offset=" + String.valueOf(offset) + "&max=" + String.valueOf(pageSize)+AppUtils.getTag(getActivity());
        }
        JsonArrayRequest request = new JsonArrayRequest(
                searchUrl,
                new GalleryPageListener(this),
                new GalleryPageErrorListener(this));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(getActivity()).add(request);
    }

    //Method to attach the click listener for the list items
    private void attachItemClickListener() {

        // This is called from fetchGalleries, so it runs again on every refresh.
        ItemClickSupport.from(recyclerView)
                .setOnItemClickListener(new GalleryItemClickListener(this));
    }
}
