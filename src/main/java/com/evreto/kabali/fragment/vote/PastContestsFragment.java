/*
 * Shows a pull-to-refresh list of past contest questions fetched page by page with Volley, and
 * opens a results screen for a tapped question. onViewCreated looks up the views, starts the first
 * load through loadData, then wires the swipe listener. loadFirstPage resets offset to 0 and
 * installs the item click handler; loadNextPage advances offset by pageSize. Responses go to
 * separate listener objects that receive this fragment and use its package-private fields and
 * methods, such as parseQuestions, loadResults, openResults and showError. A tap fetches that
 * question's options, which openResults wraps in a ContestInfo and passes to ContestResults.
 */
package com.evreto.kabali.fragment.vote;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.ContestResults;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ItemClickSupport;
import com.evreto.kabali.model.ContestInfo;
import com.evreto.kabali.model.OptionInfo;
import com.evreto.kabali.model.QuestionInfo;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PastContestsFragment extends Fragment {

    /**
     * Questions of the current list. parseQuestions replaces its contents, and loadResults and
     * openResults index into it by adapter position, so a position must be below its size.
     */
    ArrayList<QuestionInfo> questions = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    RecyclerView.Adapter scrollListener;
    SwipeRefreshLayout swipeRefresh;
    SmoothProgressBar listProgress;
    RelativeLayout noListLayout, loadingLayout;
    ProgressDialog resultsDialog;
    TextView errorText;
    ImageView noListImage;
    /**
     * Set true when a first-page request starts; the swipe listener ignores refreshes while it is
     * true.
     */
    boolean isLoading;
    boolean hasMore;
    boolean canLoadMore;
    boolean isLoadingMore;
    /**
     * When true, loadFirstPage keeps the full-screen loading layout hidden, since the swipe
     * spinner already shows progress; the swipe listener sets it.
     */
    boolean pullRefresh;
    boolean firstLoad = true;
    /**
     * Index of the first question asked for: 0 for the first page, then increased by pageSize for
     * each further page.
     */
    int offset = 0;
    int totalCount;
    int lastPosition;
    int visibleCount;
    /**
     * Number of questions per request, sent as the max parameter.
     */
    int pageSize = 20;

    /**
     * Requests the first page of questions with offset 0 and max 20, with AppUtils.getTag appended
     * to the query. The reply goes to PastContestsListener and failures go to
     * PastContestsErrorListener.
     */
    private void loadFirstPage() {
        isLoading = true;
        if (!pullRefresh) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        noListLayout.setVisibility(View.GONE);
        offset = 0;
        pageSize = 20;
        String url = "http://203.0.113.10:8082/kabali/user/questionlist?offset=" + String.valueOf(offset) +
                "&max=" + String.valueOf(pageSize) + AppUtils.getTag(getActivity());
        com.android.volley.toolbox.JsonArrayRequest jsonRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url,
                new PastContestsListener(this),
                new PastContestsErrorListener(this));
        // Volley retry policy of 10000 ms timeout, zero retries and backoff multiplier 1.0, so the
        // request is tried once and fails after ten seconds without a reply.
        jsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1.0F
        ));
        AppUtils.getRequestQueue(getActivity()).add(jsonRequest);
        // Installs the item click handler each time a first page is requested, right after the
        // request is queued.
        attachScrollListener();
    }

    /**
     * Requests the page after the current one. offset grows before the URL is built, so with
     * pageSize 20 successive calls ask for offset 20, then 40, then 60. Only the small progress
     * bar is shown, and replies go to QuestionsLoadListener and QuestionsErrorListener.
     */
    final void loadNextPage() {
        noListLayout.setVisibility(View.GONE);
        listProgress.setVisibility(View.VISIBLE);
        offset = offset + pageSize;
        String url = "http://203.0.113.10:8082/kabali/user/questionlist?offset=" + String.valueOf(offset) +
                "&max=" + String.valueOf(pageSize) + AppUtils.getTag(getActivity());
        com.android.volley.toolbox.JsonArrayRequest jsonRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url,
                new QuestionsLoadListener(this),
                new QuestionsErrorListener(this));
        jsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1.0F
        ));
        AppUtils.getRequestQueue(getActivity()).add(jsonRequest);
    }

    /**
     * Makes a tap on a list item call QuestionItemClickListener, which receives this fragment.
     */
    private void attachScrollListener() {

        ItemClickSupport.from(recyclerView).setOnItemClickListener(new QuestionItemClickListener(this));
    }

    public static PastContestsFragment newInstance() {
        return new PastContestsFragment();
    }

    /**
     * Looks up every view the class uses elsewhere; it must run before loadData, showError or any
     * listener touches these fields.
     */
    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        listProgress = (SmoothProgressBar) view.findViewById(R.id.listProgressBar);
        // The progress bar cycles through the colors in the gplus_colors array resource.
        listProgress.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

        noListLayout = (RelativeLayout) view.findViewById(R.id.noListRL);
        errorText = (TextView) view.findViewById(R.id.errorTV);
        noListImage = (ImageView) view.findViewById(R.id.noListIV);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.loadView);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light);

        // Add scroll listener on the recyclerview
        recyclerView.addOnScrollListener(new PagingScrollListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up later in initViews, which
        // onViewCreated calls.
        View view = inflater.inflate(R.layout.fragment_toplist, container, false);
        return view;
    }

    /**
     * Converts each array element to a QuestionInfo with Gson and stores it in questions. The list
     * is cleared first, so it ends up holding only this array. An element that cannot be read as
     * an object is logged and skipped while the rest are still added, and an empty array leaves
     * the list empty.
     */
    void parseQuestions(JSONArray jsonArray) {
        questions.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                QuestionInfo question = gson.fromJson(jsonObject.toString(), QuestionInfo.class);
                questions.add(question);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the option list for the question at position, wraps question and options in a
     * ContestInfo with a null third argument, and starts ContestResults with it under the key
     * contestInfo. The dialog from loadResults is dismissed on both the success and the error
     * path, so loadResults must have shown it first.
     */
    void openResults(JSONArray jsonArray, int position) {
        ArrayList<OptionInfo> options = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                OptionInfo optionInfo = gson.fromJson(jsonObject.toString(), OptionInfo.class);
                options.add(optionInfo);
            } catch (JSONException e) {
                e.printStackTrace();
                resultsDialog.dismiss();
                AppUtils.showLongToast(getActivity(), getString(R.string.error_info));
                return; // the results are not opened without all their options
            }
        }
        ContestInfo contest = new ContestInfo(questions.get(position), options, null);
        // Dismiss progress dialog and open activity
        resultsDialog.dismiss();
        final Intent intent = new Intent(getActivity(), ContestResults.class);
        intent.putExtra("contestInfo", contest);
        startActivity(intent);
    }

    /**
     * Starts a first-page load only when AppUtils reports a network. Otherwise it stops the swipe
     * spinner and shows the no-network error, whose text gets the retry hint appended.
     */
    final void loadData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadFirstPage();
        } else {
            swipeRefresh.setRefreshing(false);
            showError(R.drawable.ic_no_network, getString(R.string.network_error));
        }
    }

    /**
     * Shows a progress dialog, then requests the options for the question at position, sending its
     * id and the saved user's mobile. The dialog is kept in resultsDialog so openResults can
     * dismiss it, and OptionsLoadListener is given the same position.
     */
    void loadResults(int position) {
        resultsDialog = new ProgressDialog(getActivity());
        resultsDialog.setMessage("Getting results, please wait");
        // The user cannot dismiss the dialog while the request is pending; it closes only when
        // code calls dismiss.
        resultsDialog.setCancelable(false);
        resultsDialog.show();

        String url = "http://203.0.113.10:8082/kabali/user/optionlistbyquestion?question=" + questions.get(position).getId() +
                "&mobile=" + AppUtils.getSavedUser(getContext()).getMobile() +
                AppUtils.getTag(getActivity());

        com.android.volley.toolbox.JsonObjectRequest jsonRequest = new com.android.volley.toolbox.JsonObjectRequest(
                url,
                new OptionsLoadListener(this, position),
                new ContestOptionsErrorListener(this)
        );
        jsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                10000,
                0,
                1.0F
        ));
        AppUtils.getRequestQueue(getActivity()).add(jsonRequest);
    }

    /**
     * Show the error on screen with appropriate message
     *
     * @param res     - Resource for the image to be loaded
     * @param message - Message to be shown with the image.
     *                Unless it is the no past contest message, the retry hint is appended to it.
     */
    public void showError(int res, String message) {
        if (!message.equals(getString(R.string.no_past_contest))) {
            message += getString(R.string.tap_here_retry);
        }
        // Hides the list, the swipe spinner and the loading layout, then shows the error block
        // with the given image and text.
        recyclerView.setVisibility(View.INVISIBLE);
        swipeRefresh.setRefreshing(false);
        loadingLayout.setVisibility(View.GONE);
        noListLayout.setVisibility(View.VISIBLE);
        noListImage.setImageResource(res);
        errorText.setText(message);

        // Set Click Listener to retry
        noListLayout.setOnClickListener(new ContestRetryClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks to take part in the options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Order matters here: initViews fills the fields that loadData uses, and the refresh listener
     * is attached only after the first load has begun.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize views
        initViews(view);

        // Load data
        loadData();

        // SwipeRefresh Listener
        swipeRefresh.setOnRefreshListener(new PastContestsRefreshListener(this));
    }
}
