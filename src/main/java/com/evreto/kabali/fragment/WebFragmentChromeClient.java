/*
 * Drives the progress bar of a WebViewFragment from WebView load progress: the bar shows while a
 * page is below 100 and hides once a load reaches 100.
 */
package com.evreto.kabali.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class WebFragmentChromeClient extends WebChromeClient {
    final WebViewFragment fragment;

    WebFragmentChromeClient(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only a GONE bar is switched on, so a bar left INVISIBLE elsewhere stays hidden. At 40 a
        // GONE bar becomes VISIBLE, and at 100 it is set back to GONE.
        if (newProgress < 100 && fragment.mProgressBar.getVisibility() == ProgressBar.GONE) {
            fragment.mProgressBar.setVisibility(ProgressBar.VISIBLE);
        }

        if (newProgress == 100) {
            fragment.mProgressBar.setVisibility(ProgressBar.GONE);
        }
    }
}
