/*
 * Shows the current category as a list header with image, name and description, above a paged list
 * of that category's memes, and starts the upload screen. Loading runs in two stages. loadContent
 * checks the network and calls loadFeaturedMeme, which requests the category as a JSON object.
 * bindCategory then fills the header, records whether the upload limit is reached, stores
 * categoryId and calls loadCategoryMemes, and later pages come from loadMoreMemes. An upload first
 * passes a storage-permission check on Android M and later, then the limit check. A result
 * carrying the upload request code reloads both stages.
 */
package com.evreto.kabali.fragment.fanart;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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

import com.evreto.kabali.R;
import com.evreto.kabali.activity.FanartUploadActivity;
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

public class ThisWeekFanartFragment extends android.support.v4.app.Fragment {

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

    /**
     * These header views are found in setupViews and filled by bindCategory.
     */
    ImageView memeImage;
    TextView descView;
    TextView titleView;
    ListView listView;
    FanartAdapter adapter;
    PreferenceHelper prefs;

    boolean isLoading;
    boolean allLoaded;
    int firstVisibleItem;
    String userFbId;
    UserModel user;
    /**
     * This is null until bindCategory runs. Both list URLs and the upload intent carry it.
     */
    String categoryId;
    /**
     * Set by bindCategory and read by openUploadScreen to choose between the limit dialog and the
     * upload screen.
     */
    boolean limitReached;
    int count;
    boolean hasMore = true;
    boolean userScrolled;
    boolean loadingMore;
    boolean loadEnabled;

    /**
     * Reset to 0 by loadCategoryMemes and advanced by pageSize in loadMoreMemes, giving pages at
     * 0, 20, 40 with the default size.
     */
    int offset = 0;
    int pageSize = 20;
    /**
     * Holds only the latest parsed page, because parseMemes clears it first.
     */
    ArrayList<MemeInfo> memes = new ArrayList<>();

    /**
     * The framework recreates fragments through this constructor. newInstance passes no arguments,
     * so all inputs come from preferences, the saved user and the network.
     */
    public ThisWeekFanartFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_this_week_fanart, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceHelper(getActivity());
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
        userFbId = prefs.getString("fbId");
    }

    public static ThisWeekFanartFragment newInstance() {
        return new ThisWeekFanartFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setupViews(view);
        // The user must be loaded before loadContent, because every URL uses user.getMobile().
        user = AppUtils.getSavedUser(getActivity());
        loadContent();

        mSwipeRefreshLayout.setOnRefreshListener(new ThisWeekRefreshListener(this));
    }

    /**
     * This shows the full loading view, hides any error panel and sets isLoading. It then queues a
     * JSON object request for the present category with a 10-second timeout and no retries. The
     * response goes to CategoryResponseListener and failures go to CategoryErrorListener.
     */
    private void loadFeaturedMeme() {
        isLoading = true;
        mLoadingView.setVisibility(View.VISIBLE);
        errorRL.setVisibility(View.GONE);

        String queryUrl = "http://203.0.113.10:8082/kabali/user/memepresentcategory?mobile=" + user.getMobile()
                + AppUtils.getTag(getActivity());

        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(queryUrl, new CategoryResponseListener(this), new CategoryErrorListener(this));
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1f));
        AppUtils.getRequestQueue(getActivity()).add(request);

    }


    private void setupViews(View view) {

        listView = (ListView) view.findViewById(R.id.recyclerView);

        fab.setOnClickListener(new RetryClickListener(this));

        mProgressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

        mSwipeRefreshLayout.setColorSchemeResources(R.color
                        .colorPrimary, R.color.colorAccent,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light);

        // The header is inflated without a parent, so attributes on its XML root are not applied.
        // The ListView supplies the header's layout params.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_this_week_meme, null, false);
        // Once the header is added, it takes list position 0, so every list position is one more
        // than the matching adapter index.
        listView.addHeaderView(headerView);

        memeImage = (ImageView) headerView.findViewById(R.id.memeIv);
        titleView = (TextView) headerView.findViewById(R.id.memeTitleTv);
        descView = (TextView) headerView.findViewById(R.id.memeDescTv);

        headerView.setOnClickListener(new ErrorRetryClickListener(this));

        listView.setOnScrollListener(new EndlessScrollListener(this));
    }

    /**
     * limitReached becomes true once i reaches the allowed count. For example, with an allowed
     * count of 3, i = 3 sets it and i = 2 clears it. Picasso loads the image into the header
     * asynchronously.
     */
    void bindCategory(CategoryInfo category, int i) {
        if (i >= category.getAllowedCount()) {
            limitReached = true;
        } else {
            limitReached = false;
        }

        com.squareup.picasso.Picasso.with(getActivity())
                .load(category.getUrl())
                .into(memeImage);

        descView.setText(category.getDescription());
        titleView.setText(category.getName());
        // categoryId must be stored before loadCategoryMemes, whose URL reads it.
        categoryId = category.getId();
        loadCategoryMemes();
    }

    /**
     * Each element is mapped onto MemeInfo by Gson from its string form. Elements that are not
     * objects are logged and skipped, and an empty array leaves memes empty.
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

    /**
     * When offline, the fab is made INVISIBLE, keeping its layout space, and the no-network panel
     * with tap-to-retry is shown instead of loading.
     */
    final void loadContent() {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadFeaturedMeme();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            fab.setVisibility(View.INVISIBLE);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    /**
     * On API 23 and later, READ_EXTERNAL_STORAGE is checked at runtime. When it is denied, a toast
     * explains why and a request with code 22 follows, and the answer arrives in
     * onRequestPermissionsResult. Below API 23 the permission comes with installation, so the
     * screen opens directly.
     */
    final void requestStoragePermissionThenUpload() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_DENIED) {

                AppUtils.showLongToast(getActivity(), "Need your permission to upload Fanart, please enable from Application Settings");

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 22);
            } else {
                openUploadScreen();
            }
        } else {
            openUploadScreen();
        }


    }

    /**
     * Once the limit is reached, only a dialog is shown. Otherwise the upload screen gets the
     * current categoryId.
     */
    private void openUploadScreen() {

        if (limitReached) {
            AppUtils.showTitledDialog(getActivity(), "You have reached your fanart upload limit. Kindly delete your previous fanart under My Fanarts Tab to upload a new one.", "Ok", R.mipmap.ic_launcher, new DialogCallbackAdapter(this));
        } else {
            Intent uploadFanartIntent = new Intent(getActivity(), FanartUploadActivity.class);
            uploadFanartIntent.putExtra("categoryId", categoryId);
            // 2121 is the request code of the upload screen
            if (getParentFragment() != null) getParentFragment().startActivityForResult(uploadFanartIntent, 2121);
            else startActivityForResult(uploadFanartIntent, 2121);
        }
    }

    /**
     * Only the request code is checked, so a cancelled upload also reloads the header and list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2121) {
            loadContent();
        }
    }

    /**
     * Only request code 22 is handled. The upload screen opens only when the first result is a
     * grant, and an empty result array, as from an interrupted request, leads to the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 22:

                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                        ) {
                    openUploadScreen();
                } else {
                    AppUtils.showLongToast(getActivity(), "Cannot upload Fanart without storage permissions");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Resets paging to the first 20 items of categoryId, ordered by id. Here the tag comes after
     * "&max=20" at the end of the query.
     */
    private void loadCategoryMemes() {
        offset = 0;
        pageSize = 20;
        String queryUrl = "http://203.0.113.10:8082/kabali/user/memelist?&order=id&mobile=" + user.getMobile() +
                "&category=" + categoryId +
                "&offset=" +
                offset +
                "&max=" +
                pageSize + AppUtils.getTag(getActivity());
        com.android.volley.toolbox.JsonArrayRequest loadMemesRequest = new com.android.volley.toolbox.JsonArrayRequest(queryUrl, new MemeListSuccessListener(this), new MemeListErrorListener(this));
        loadMemesRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1f));
        AppUtils.getRequestQueue(getActivity()).add(loadMemesRequest);
    }

    /**
     * This hides the error panel and shows the thin progress bar. offset is advanced before the
     * URL is built, so the first call after loadCategoryMemes asks for offset 20. Results go to
     * the load-more listeners rather than those of the first page.
     */
    final void loadMoreMemes() {

        errorRL.setVisibility(View.GONE);

        mProgressBar.setVisibility(View.VISIBLE);

        offset += pageSize;
        String queryUrl = "http://203.0.113.10:8082/kabali/user/memelist?&order=id&mobile=" + user.getMobile() +
                "&category=" + categoryId +
                "&offset=" +
                offset +
                "&max=" +
                pageSize + AppUtils.getTag(getActivity());
        com.android.volley.toolbox.JsonArrayRequest loadMemesRequest = new com.android.volley.toolbox.JsonArrayRequest(queryUrl, new LoadMoreSuccessListener(this), new LoadMoreErrorListener(this));
        loadMemesRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1f));
        AppUtils.getRequestQueue(getActivity()).add(loadMemesRequest);
    }


    /**
     * The message is compared with a literal sentence, not a string resource, so only that exact
     * text is shown without the retry hint. The list is made INVISIBLE and the refresh spinner is
     * stopped.
     */
    public void showError(int drawable, String msg) {
        // The empty-list message is shown without the retry hint
        if (!msg.equals("Start adding your Fanarts and win Kabali Merchandise."))
            msg += getString(R.string.tap_here_retry);

        mSwipeRefreshLayout.setRefreshing(false);
        listView.setVisibility(View.INVISIBLE);
        mLoadingView.setVisibility(View.GONE);
        errorRL.setVisibility(View.VISIBLE);
        errorIV.setImageResource(drawable);
        errorTV.setText(msg);

        // Each call replaces the panel's previous click listener.
        errorRL.setOnClickListener(new ThisWeekRetryClickListener(this));
    }

    /**
     * Nothing beyond the default state is saved. Paging and the header are rebuilt from the
     * network after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_memes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rules item is consumed by returning true, and any other item goes to super.
        switch (item.getItemId()) {
            case R.id.meme:
                AppUtils.showFanartRules(getActivity());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
