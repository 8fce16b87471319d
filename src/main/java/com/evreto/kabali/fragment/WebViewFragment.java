/*
 * Hosts a WebView that opens one of two fixed pages. newInstance stores a key under "WHAT_WEB",
 * and onCreate maps "facebook" or "twitter" to webUrl. onViewCreated binds the views, attaches the
 * chrome client and then calls setupWebView. setupWebView installs the view client and settings
 * before loading the page.
 */
package com.evreto.kabali.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class WebViewFragment extends Fragment {
    @Bind(R.id.webView) WebView webView;
    @Bind(R.id.progress) ProgressBar mProgressBar;

    String webUrl;
    String webName;

    /**
     * The client and settings are applied before loadUrl so that they already govern the first
     * page load.
     */
    private void setupWebView() {
        webView.setWebViewClient(new WebFragmentViewClient(this));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(webUrl);
    }

    public static WebViewFragment newInstance(String name) {
        WebViewFragment webFragment = new WebViewFragment();
        Bundle webBundle = new Bundle();
        webBundle.putString("WHAT_WEB", name);
        webFragment.setArguments(webBundle);
        return webFragment;
    }

    // Inflates the web view layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    // Picks the page to open from the argument passed to newInstance
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webName = getArguments().getString("WHAT_WEB");
        // Any other key leaves webUrl null when setupWebView later passes it to loadUrl.
        if (webName.equals("facebook")) {
            webUrl = "http://social.example/app";
        } else if (webName.equals("twitter")) {
            webUrl = "https://microblog.example/studio";
        }
    }

    // Binds the views and starts loading the page
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The chrome client is attached before setupWebView starts the load, so it is in place
        // from the first page event.
        webView.setWebChromeClient(new WebFragmentChromeClient(this));
        setupWebView();
    }
}
