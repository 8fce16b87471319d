/*
 * Shows one screen, chosen by the intent's "className" extra. onCreate reads the extras and calls
 * loadContent. loadContent either swaps a fanart or contest fragment into container_body or
 * fetches a news item with Volley. Failures go through showError, which shows the error panel and
 * makes it clickable for GenericRetryClick. isAlive is true only between onCreate and onDestroy,
 * and showFragment commits nothing outside that window. fromPush makes Back reopen MainActivity.
 */
package com.evreto.kabali.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.fanart.MyFanartFragment;
import com.evreto.kabali.fragment.fanart.PopularFanartFragment;
import com.evreto.kabali.fragment.vote.ThisWeekContestFragment;
import com.evreto.kabali.helper.AppUtils;

public class GenericActivity extends android.support.v7.app.AppCompatActivity {

    RelativeLayout loadingView;
    @Bind(R.id.errorRL) RelativeLayout errorRl;
    @Bind(R.id.errorTV) TextView errorTv;
    @Bind(R.id.errorIV) ImageView errorIv;
    String contentClassName;
    String contentId;
    String categoryId;
    boolean fromPush;
    String userId;
    String userName;
    boolean isAlive;

    void showFragment(android.support.v4.app.Fragment fragment) {
        if (isAlive)
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
    }

    final void loadContent() {
        // A missing "className" extra makes this equals call throw. A value matching none of the
        // four names leaves the screen as laid out.
        if (contentClassName.equals("News")) {
            loadNews();
        } else if (contentClassName.equals("Contest")) {
            showContest();
        } else if (contentClassName.equals("Meme")) {
            showMyFanart();
        } else if (contentClassName.equals("showMemes")) {
            showPopularFanart();
        }
    }

    private void showPopularFanart() {
        showFragment(PopularFanartFragment.newInstance(false, categoryId));

    }

    private void showMyFanart() {
        showFragment(MyFanartFragment.newInstance(userId, userName));
    }

    private void showContest() {
        showFragment(ThisWeekContestFragment.newInstance());
    }

    // Method to load the news data from the server
    private void loadNews() {
        // Show loading
        errorRl.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        // Only contentId is URL-encoded. The saved user's mobile and the AppUtils.getTag suffix
        // are appended as returned, so getSavedUser must not be null here.
        String URL = "http://203.0.113.10:8082/kabali/user/news?mobile=" + AppUtils.getSavedUser(GenericActivity.this).getMobile() + "&news=" + Uri.encode(contentId) + AppUtils.getTag(this);
        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(URL, new NewsDetailSuccessListener(this), new GenericErrorListener(this));
        // 10-second timeout with zero retries, so one failed attempt goes straight to
        // GenericErrorListener.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1.0F));
        AppUtils.getRequestQueue(this).add(request);
    }

    // Method to show error screen
    public void showError(int icon, String message) {
        // The loading view becomes GONE rather than INVISIBLE, so the error panel can take its
        // space. Each call installs a fresh retry listener, replacing the last one.
        loadingView.setVisibility(View.GONE);
        errorRl.setVisibility(View.VISIBLE);
        errorIv.setImageResource(icon);
        errorTv.setText(message);
        View.OnClickListener listener = new GenericRetryClick(this);
        errorRl.setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, Back finishes this screen and starts MainActivity
        // instead of leaving the app.
        if (fromPush) {
            finish();
            startActivity(new Intent(GenericActivity.this, MainActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadContent, so the fragment cases that run synchronously in onCreate pass
        // the showFragment check.
        isAlive = true;
        setContentView(R.layout.activity_generic);
        ButterKnife.bind(this);

        // Looked up by hand because it has no @Bind. This must follow setContentView, or
        // findViewById returns null.
        loadingView = (RelativeLayout) findViewById(R.id.loadView);

        // getExtras returns null for an intent without extras, and the next line would then throw.
        Bundle extras = getIntent().getExtras();
        contentId = extras.getString("id");
        contentClassName = extras.getString("className");
        userId = extras.getString("userId");
        userName = extras.getString("userName");
        categoryId = extras.getString("categoryId");
        // Only the key's presence counts; any value, even false, sets fromPush.
        if (extras.containsKey("fromPush")) fromPush = true;
        loadContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isAlive = false;
    }
}
