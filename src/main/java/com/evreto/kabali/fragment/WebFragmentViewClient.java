/*
 * Keeps link navigation inside the fragment's WebView: each requested URL is loaded into the same
 * view, and returning true tells the WebView the host has handled it.
 */
package com.evreto.kabali.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebFragmentViewClient extends WebViewClient {
    final WebViewFragment fragment;

    WebFragmentViewClient(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
