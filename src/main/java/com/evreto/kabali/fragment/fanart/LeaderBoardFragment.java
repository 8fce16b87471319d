/*
 * Shows a leaderboard as a paged list, twenty rows per HTTP request through Volley, with a header
 * row, pull-to-refresh, an error panel that retries when tapped, and an invite share action.
 * onViewCreated binds the views, builds the list and its scroll listener in initViews, then calls
 * loadOrShowError, which either fetches the first page or shows the no-network panel. Scrolling to
 * the bottom calls loadNextPage, which adds the rows at the next offset to leaderboardList, the
 * list the adapter shows. The callbacks share offset, isLoading, isRefreshing, isEmpty and
 * hasNextPage, and these fields decide which branch each response takes.
 */
package com.evreto.kabali.fragment.fanart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evreto.kabali.R;
import com.evreto.kabali.adapter.LeaderboardAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.LeaderboardInfo;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.InviteEvent;
import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderBoardFragment extends Fragment {

	/**
	 * Set to false when a first page comes back short or a later page comes back empty; the scroll
	 * listener stops paging while it is false.
	 */
	boolean hasNextPage=true;
	String facebookId;
	/**
	 * Row index of the last page requested: fetchFirstPage resets it to 0 and each loadNextPage
	 * adds maxResults.
	 */
	int offset = 0;
	int maxResults = 20;


	@Bind(R.id.noListIV)
	ImageView errorIV;
	@Bind(R.id.noListRL)
	RelativeLayout errorRL;
	@Bind(R.id.errorTV)
	TextView errorTV;
	@Bind(R.id.fab)
	LinearLayout fab;

	/**
	 * isLoading allows only one page request at a time, isRefreshing marks a first-page fetch
	 * started by a pull, and isEmpty records that the last first page had no rows, which picks the
	 * panel shown when a later fetch fails.
	 */
	boolean  isRefreshing, isLoading, isEmpty, hasError;

	int retryCount;

	@Bind(R.id.loadView)
	RelativeLayout mLoadingView;

	@Bind(R.id.activity_main_swipe_refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;

	@Bind(R.id.listProgressBar)
	SmoothProgressBar mProgressBar;
	ListView listView;
	LeaderboardAdapter leaderboardAdapter;
	/**
	 * parseLeaderboard replaces the contents of this list, so any handler that must keep the rows
	 * already shown copies them first.
	 */
	ArrayList<LeaderboardInfo> leaderboardList = new ArrayList<>();
	PreferenceHelper prefHelper;

	/**
	 * Requests rows from offset 0. An empty answer shows the no-results panel, a refresh reloads
	 * the rows into the current adapter, and the first load installs a new adapter. Example: a
	 * 20-row answer leaves hasNextPage true, while a 7-row answer sets it false.
	 */
	private void fetchFirstPage() {
		offset = 0;
		maxResults = 20;
		String url = "http://203.0.113.10:8082/kabali/user/memeleaderboardlist?"
				+ AppUtils.getTag(getActivity())
				+ "&offset=" + offset
				+ "&max=" + maxResults;

		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (!isAdded()) return; // the screen was left before the answer came
						try {
							JSONArray array = new JSONArray(response);
							hasError = false;
							errorRL.setVisibility(View.GONE); // a retry or refresh after an error shows the list again
							listView.setVisibility(View.VISIBLE);
							if (array.length() == 0) {
								mSwipeRefreshLayout.setRefreshing(false);
								isEmpty = true;
								listView.setVisibility(View.INVISIBLE);
								showError(R.drawable.ic_no_fanart, getString(R.string.no_results));
							} else if (isRefreshing) {
								mSwipeRefreshLayout.setRefreshing(false);
								isRefreshing = false;
								parseLeaderboard(array);
								hasNextPage = array.length() >= maxResults; // a refreshed first page pages on as the first load does
								leaderboardAdapter.notifyDataSetChanged();

								listView.invalidate();
								isEmpty = false;
							} else {
								isEmpty = false;
								parseLeaderboard(array);
								// Replaces the empty adapter set in initViews with one over the
								// filled list.
								leaderboardAdapter = new LeaderboardAdapter(getActivity(), leaderboardList);
								listView.setAdapter(leaderboardAdapter);
								if (array.length() < maxResults) {
									Log.i("meme", "Last page " + array.length());
									hasNextPage = false;
								} else {
									Log.i("meme", "Has next page");
									hasNextPage = true;
								}
							}

							mLoadingView.setVisibility(View.GONE);
						} catch (JSONException e) {
							e.printStackTrace();
							mLoadingView.setVisibility(View.GONE);
							errorRL.setVisibility(View.VISIBLE);
							showError(R.drawable.ic_internal_error, AppUtils.SOMETHING_WRONG_PLS_TRY_LATER);

						}

					}
				},
				new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (!isAdded()) return; // the screen was left before the answer came
						// After an earlier empty answer, the retry panel is shown with no toast;
						// otherwise the no-network panel is shown and a toast as well.
						if (isEmpty) {

							listView.setVisibility(View.INVISIBLE);
							showError(R.drawable.ic_internet, AppUtils.NO_INTERNET_TAP_RETRY);
						} else {
							mLoadingView.setVisibility(View.GONE);
							errorRL.setVisibility(View.VISIBLE);
							showError(R.drawable.ic_no_network, AppUtils.NO_INTERNET_TAP_RETRY);
							Log.i("memeError", error.toString());
							AppUtils.showShortToast(getActivity(), AppUtils.ERROR);
						}
					}
				});
		// 10 second timeout, no retries
		sr.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0f));

		RequestQueue rq = AppUtils.getRequestQueue(getActivity());
		rq.add(sr);

		// Set again on every first-page fetch, replacing the listener set before; the fragment
		// itself is passed to it.
		listView.setOnItemClickListener(new LeaderBoardItemClickListener(this));
	}

	/**
	 * Called from the scroll listener after it sets isLoading, and every outcome clears isLoading
	 * again. Example: with maxResults 20, the second page asks for offset 20 and the third for 40.
	 */
	final void loadNextPage() {
		errorRL.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
		offset += maxResults;
		String url = "http://203.0.113.10:8082/kabali/user/memeleaderboardlist?"
				+ AppUtils.getTag(getActivity())
				+ "&offset=" + offset
				+ "&max=" + maxResults;
		StringRequest sr = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (!isAdded()) return; // the screen was left before the answer came
						// If the merged list is no larger than this count, the page was empty and
						// paging stops.
						int previousTotal = leaderboardList.size();
						try {
							// Copied first because parseLeaderboard clears leaderboardList before
							// filling it with the new page.
							ArrayList<LeaderboardInfo> shown = new ArrayList<>(leaderboardList);
							parseLeaderboard(new JSONArray(response));
							leaderboardList.addAll(0, shown); // the next page adds to the rows shown

							if (leaderboardList.size() == previousTotal) {
								hasNextPage = false;
							}

							leaderboardAdapter.notifyDataSetChanged();
							isLoading = false;
							mProgressBar.setVisibility(View.GONE);

						} catch (JSONException e) {
							// The JSON array is built before parseLeaderboard runs, so a body that
							// fails to parse leaves the list as it was.
							e.printStackTrace();
							isLoading = false;
							mProgressBar.setVisibility(View.GONE);
							AppUtils.showShortToast(getActivity(), AppUtils.SOMETHING_WRONG_PLS_TRY_LATER);

						}
					}
				},
				new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (!isAdded()) return; // the screen was left before the answer came
						offset -= maxResults; // the failed page is asked for again on the next scroll
						isLoading = false;
						mProgressBar.setVisibility(View.GONE);
						Log.i("memeError", error.toString());
						AppUtils.showShortToast(getActivity(), AppUtils.ERROR);

					}
				});
		// Uses the same ten-second single-attempt policy as the first page, so a failure reaches
		// the error listener, and with it the offset rollback, without a delay.
		sr.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0f));
		RequestQueue rq = AppUtils.getRequestQueue(getActivity());
		rq.add(sr);
	}

	/**
	 * Logs an invite event with Answers, then opens the system share chooser with a plain-text
	 * message; any exception from building or starting the intent is caught and ignored.
	 */
	private void shareInvite() {

		Answers.getInstance().logInvite(new InviteEvent().putMethod("Invite from fanart"));

		try {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			String shareBody = "\nDownload Kabali app and vote for my Fanart. You could also participate and win Kabali Merchandise\n" + "links.example/app";
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));

		} catch (Exception e) {
		}
	}


	public static LeaderBoardFragment newInstance() {
		LeaderBoardFragment thisWeekFragment = new LeaderBoardFragment();
		return thisWeekFragment;

	}

	/**
	 * Must run after ButterKnife.bind because it uses the bound fab, progress bar and refresh
	 * layout. The header is added before setAdapter, an order older Android versions require.
	 */
	private void initViews(View rootView) {

		listView = (ListView)rootView.findViewById(R.id.recyclerView);
		leaderboardAdapter = new LeaderboardAdapter(getActivity(), leaderboardList); // empty until the first page: no paging yet
		fab.setVisibility(View.GONE);
		mProgressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));
		mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, android.R.color.holo_orange_light, android.R.color.holo_blue_light);
		View header = getActivity().getLayoutInflater().inflate(R.layout.header_leaderboard, null, false);
		listView.addHeaderView(header);
		listView.setAdapter(leaderboardAdapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: with the header plus 20 rows, totalItemCount is 21; if firstVisibleItem
				// is 15 and 6 items are visible, lastInScreen is 21 and the next page loads.
				int lastInScreen = firstVisibleItem + visibleItemCount;
				if ((lastInScreen == totalItemCount) && !(isLoading) && hasNextPage && !TextUtils.isEmpty(leaderboardAdapter.getMemeId())) {
					isLoading = true;
					loadNextPage();

				}
			}
		});

	}

	/**
	 * Decodes each element with Gson into the cleared list; an element that is not a JSON object
	 * is logged and skipped, so the list can end up shorter than the array.
	 */
	void parseLeaderboard(JSONArray array) {
		leaderboardList.clear();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject object = array.getJSONObject(i);
				LeaderboardInfo leaderboardInfo = new Gson().fromJson(object.toString(), LeaderboardInfo.class);
				leaderboardList.add(leaderboardInfo);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Called for the first load, on pull-to-refresh and on taps on the error panel.
	 */
	final void loadOrShowError() {
		if (AppUtils.isNetworkAvailable(getActivity())) {

			fetchFirstPage();
		} else {
			mSwipeRefreshLayout.setRefreshing(false);
			listView.setVisibility(View.INVISIBLE);
			showError(R.drawable.ic_no_network, getString(R.string.network_error));
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);


	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_this_week_fanart, container, false);
	}

	/**
	 * Adds the tap-to-retry text to every message except the no-results one. The panel's click
	 * listener is set in every case, so even the no-results panel reloads when tapped.
	 */
	public void showError(int errorDrawable, String errorMessage) {
		if (!errorMessage.equals(getString(R.string.no_results)))
			errorMessage += getString(R.string.tap_here_retry);

		listView.setVisibility(View.INVISIBLE);
		mSwipeRefreshLayout.setRefreshing(false);
		mLoadingView.setVisibility(View.GONE);
		errorRL.setVisibility(View.VISIBLE);
		errorIV.setImageResource(errorDrawable);
		errorTV.setText(errorMessage);
		errorRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadOrShowError();
			}
		});




	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prefHelper = new PreferenceHelper(getActivity());
		 setHasOptionsMenu( true);
		facebookId = prefHelper.getString("fbId");
	}

	@Override
	public void onCreateOptionsMenu( Menu menu,  MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_invite, menu);
	}

	@Override
	public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
		// Binding must come before initViews and loadOrShowError, because both use the bound
		// views.
		ButterKnife.bind(this, rootView);

		initViews(rootView);
		loadOrShowError();
		mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull clears isLoading so paging is not left waiting on an earlier page
				// request, and sets isRefreshing so the answer reloads into the current adapter.
				isLoading = false;
				hasError = false;
				isRefreshing = true;
				mSwipeRefreshLayout.setRefreshing(true);
				loadOrShowError();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item) {
		switch (item.getItemId()) {


			case R.id.invite:
				shareInvite();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
