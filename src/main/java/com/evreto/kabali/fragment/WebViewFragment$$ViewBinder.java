/*
 * ButterKnife binder for WebViewFragment. It finds the required web view and progress bar by id,
 * casts them into the fragment's fields, and clears them on unbind.
 */
package com.evreto.kabali.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress, "field 'mProgressBar'");
  }

  /**
   * Drops both view references so the fragment no longer points at them.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.mProgressBar = null;
  }
}
