/*
 * Shows one user's fan art as a paged list, twenty items per HTTP request through Volley, under a
 * header that holds the user's name and profile picture. newInstance stores the user id and name
 * as arguments, onCreate reads them along with the saved user, and onViewCreated binds the views,
 * builds the list in initViews and calls loadOrShowError. Scrolling to the bottom calls
 * loadNextPage, pull-to-refresh reloads the first page, and the error panel retries when tapped.
 * The callbacks share offset, isLoading, isRefreshing and hasNextPage, which decide the branch
 * each response takes.
 */
package com.evreto.kabali.fragment.fanart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evreto.kabali.R;
import com.evreto.kabali.adapter.FanartAdapter;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.MemeInfo;
import com.evreto.kabali.model.UserModel;
import com.google.gson.Gson;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFanartFragment extends Fragment {

	/**
	 * Once hasNextPage is false the scroll listener stops paging; isLoading allows only one page
	 * request at a time.
	 */
	boolean hasMoreData, hasNextPage = true, isLoading;
	String userId, userName;
	int offset = 0, maxResults = 20;


	@Bind(R.id.noListIV)
	ImageView errorIV;
	@Bind(R.id.noListRL)
	RelativeLayout errorRL;
	@Bind(R.id.errorTV)
	TextView errorTV;
	@Bind(R.id.fab)
	LinearLayout fab;

	boolean  isRefreshing, hasError;

	@Bind(R.id.loadView)
	RelativeLayout mLoadingView;

	@Bind(R.id.activity_main_swipe_refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;

	@Bind(R.id.listProgressBar)
	SmoothProgressBar mProgressBar;
	ListView listView;
	CircleImageView userImage;
	TextView userNameView;
	FanartAdapter fanartAdapter;
	PreferenceHelper prefHelper;
	UserModel user;

	ArrayList<MemeInfo> memeList = new ArrayList<>();
	int count;

	/**
	 * onCreate reads both values back; the id also forms the creator filter and the profile
	 * picture URL.
	 */
	public static MyFanartFragment newInstance(String userId, String userName) {
		MyFanartFragment myFanartFragment = new MyFanartFragment();
		Bundle args = new Bundle();
		args.putString("userName", userName);
		args.putString("userId", userId);
		myFanartFragment.setArguments(args);
		return myFanartFragment;

	}

	/**
	 * With no network, this stops the refresh spinner and shows the network-error panel instead of
	 * fetching.
	 */
	final void loadOrShowError() {
		if (AppUtils.isNetworkAvailable(getActivity())) {
			fetchFirstPage();
		} else {
			mSwipeRefreshLayout.setRefreshing(false);
			showError(R.drawable.ic_no_network, getString(R.string.network_error));
		}
	}

	/**
	 * Needs the user loaded in onCreate and the views bound by ButterKnife; the adapter receives
	 * the saved user's mobile number and id.
	 */
	private void initViews(View rootView) {

		listView = (ListView)rootView.findViewById(R.id.recyclerView);
		fanartAdapter = new FanartAdapter(getActivity(), memeList, user.getMobile(), false, String.valueOf(user.getId()), true); // empty until the first page: no paging yet
		mProgressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));
		mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, android.R.color.holo_orange_light, android.R.color.holo_blue_light);
		View header = getActivity().getLayoutInflater().inflate(R.layout.header_my_memes, null, false);
		listView.addHeaderView(header);
		listView.setAdapter(fanartAdapter);


		userImage = (CircleImageView) header.findViewById(R.id.userIv);
		userNameView = (TextView) header.findViewById(R.id.userName);
		userNameView.setText(userName);

		String picUrl = "https://storage.example/profiles/" + userId + ".jpg";
		// NO_CACHE makes Picasso skip its cache when loading, so the picture is fetched again each
		// time the header is built, with the placeholder shown until it arrives.
		Picasso.with(getActivity())
				.load(picUrl)
				.networkPolicy(NetworkPolicy.NO_CACHE)
				.placeholder(R.drawable.ic_dp_place_holder)
				.into(userImage);

		listView.setOnScrollListener( new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: with the header plus 20 items, totalItemCount is 21; if
				// firstVisibleItem is 15 and 6 items are visible, lastInScreen is 21 and the next
				// page loads.
				int lastInScreen = firstVisibleItem + visibleItemCount;
				if ((lastInScreen == totalItemCount) && !(isLoading) && hasNextPage && !TextUtils.isEmpty(fanartAdapter.getMemeId())) {
					isLoading = true;
						loadNextPage();

				}
			}


		});
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		userId =  getArguments().getString("userId");
		userName =  getArguments().getString("userName");
		user = AppUtils.getSavedUser(getActivity());
		prefHelper = new PreferenceHelper(getActivity());
	}

	/**
	 * Refills memeList with one Gson-decoded MemeInfo per element; an element that is not a JSON
	 * object is logged and skipped.
	 */
	void parseMemes(JSONArray array) {
		memeList.clear();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject object = array.getJSONObject(i);
				MemeInfo memeInfo = new Gson().fromJson(object.toString(), MemeInfo.class);
				memeList.add(memeInfo);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Shows the loading view, resets offset to 0 and requests the user's items, with the mobile
	 * number URI-encoded as a query value. An empty answer shows a panel with no retry prompt, a
	 * refresh refills memeList inside the current adapter, and the first load installs a new
	 * adapter.
	 */
	private void fetchFirstPage() {
		mLoadingView.setVisibility(View.VISIBLE);
		offset = 0;
		maxResults = 20;
		String url = "http://203.0.113.10:8082/kabali/user/memelist?"
				+ "&order=id"
				+ "&mobile=" + android.net.Uri.encode(user.getMobile())
				+ "&creator=" + userId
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
								showError(R.drawable.ic_no_fanart, "You have added no Fanarts yet. Start participating now.");
							} else if (isRefreshing) {
								mSwipeRefreshLayout.setRefreshing(false);
								isRefreshing = false;
								parseMemes(array);
								hasNextPage = array.length() >= maxResults; // a refreshed first page pages on as the first load does
								fanartAdapter.notifyDataSetChanged();

							} else {
								parseMemes(array);
								fanartAdapter = new FanartAdapter(getActivity(), memeList, user.getMobile(), false, String.valueOf(user.getId()), true);
								listView.setAdapter(fanartAdapter);
								if (array.length() < maxResults) {
									Log.i("meme", "Last page " + array.length());
									hasNextPage = false;
								} else {
									Log.i("meme", "Has next page");
									hasNextPage = true;
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
							mLoadingView.setVisibility(View.GONE);
							errorRL.setVisibility(View.VISIBLE);
							showError(R.drawable.ic_internal_error, AppUtils.SOMETHING_WRONG_PLS_TRY_LATER);

						}
						// Runs after both the success path and the parse-failure path, so the
						// loading view is hidden either way.
						mLoadingView.setVisibility(View.GONE);
					}
				},
				new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (!isAdded()) return; // the screen was left before the answer came
						// A failed first page always shows the no-network panel and a toast,
						// whether or not items are already shown.
						mSwipeRefreshLayout.setRefreshing(false);
						mLoadingView.setVisibility(View.GONE);
						errorRL.setVisibility(View.VISIBLE);
						showError(R.drawable.ic_no_network, AppUtils.NO_INTERNET_TAP_RETRY);
						Log.i("memeError", error.toString());
						AppUtils.showShortToast(getActivity(), AppUtils.ERROR);
					}
				});
		// 10 second timeout, no retries
		sr.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0f));

		RequestQueue rq = AppUtils.getRequestQueue(getActivity());
		rq.add(sr);



	}

	/**
	 * Example: with maxResults 20, the second page asks for offset 20; if it fails, the error
	 * listener moves offset back to 0 so the next scroll asks for 20 again.
	 */
	final void loadNextPage() {
		errorRL.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
		offset += maxResults;
		String url = "http://203.0.113.10:8082/kabali/user/memelist?"
				+ "&order=id"
				+ "&mobile=" + android.net.Uri.encode(user.getMobile())
				+ "&creator=" + userId
				+AppUtils.getTag(getActivity())
				+ "&offset=" + offset
				+ "&max=" + maxResults;

		StringRequest sr = new StringRequest(url,

				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						if (!isAdded()) return; // the screen was left before the answer came
						// If the merged list is no larger than this count, the page was empty and
						// paging stops.
						int previousTotal = memeList.size();
						try {

							// Copied first because parseMemes clears memeList before adding the
							// new page.
							ArrayList<MemeInfo> shown = new ArrayList<>(memeList);
							parseMemes(new JSONArray(response));
							memeList.addAll(0, shown); // the next page adds to the fan art shown

							if (memeList.size() == previousTotal) {
								hasNextPage = false;
							}

							fanartAdapter.notifyDataSetChanged();
							isLoading = false;
							mProgressBar.setVisibility(View.GONE);




						} catch (JSONException e) {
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
		// Same ten-second single-attempt policy as the first page.
		sr.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0f));


		RequestQueue rq = AppUtils.getRequestQueue(getActivity());
		rq.add(sr);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_this_week_fanart, container, false);

	}


	/**
	 * The retry text is left off only for an exact match with the empty-list message. The click
	 * listener is still set, so tapping that panel reloads.
	 */
	public void showError(int errorDrawable, String errorMessage) {
		if (!errorMessage.equals("You have added no Fanarts yet. Start participating now."))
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
	public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
		// Binding must come before initViews and loadOrShowError, which use the bound views; the
		// fab is hidden once setup is done.
		ButterKnife.bind(this, rootView);

		initViews(rootView);
		loadOrShowError();
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull clears isLoading so paging is not left waiting on an earlier page
				// request, and sets isRefreshing so the answer refills the current adapter.
				isLoading = false;
				hasError = false;
				isRefreshing = true;
				mSwipeRefreshLayout.setRefreshing(true);
				loadOrShowError();
			}
		});
		fab.setVisibility(View.GONE);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
