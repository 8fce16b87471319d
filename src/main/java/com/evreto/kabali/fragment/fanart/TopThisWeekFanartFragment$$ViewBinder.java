/*
 * Binds TopThisWeekFanartFragment's seven @Bind view fields from a layout. bind looks up each id
 * as a required view and casts it into the matching field. unbind sets the same fields back to
 * null so the fragment drops its references to the views. The quoted field names are used only in
 * ButterKnife's error messages.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class TopThisWeekFanartFragment$$ViewBinder<T extends TopThisWeekFanartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the inflated layout must contain all seven
    // ids.
    view = finder.findRequiredView(source, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    // castView casts to the declared field type, so a layout view of a different type fails here
    // and not later.
    target.mSwipeRefreshLayout = finder.castView(view, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listProgressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.listProgressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.noListRL, "field 'errorRL'");
    target.errorRL = finder.castView(view, R.id.noListRL, "field 'errorRL'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loadView, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.errorTV, "field 'errorTV'");
    target.errorTV = finder.castView(view, R.id.errorTV, "field 'errorTV'");
    view = finder.findRequiredView(source, R.id.noListIV, "field 'errorIV'");
    target.errorIV = finder.castView(view, R.id.noListIV, "field 'errorIV'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
  }

  /**
   * Clears exactly the fields that bind set. Views found by hand, such as listView, are not
   * touched.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mProgressBar = null;
    target.errorRL = null;
    target.mLoadingView = null;
    target.errorTV = null;
    target.errorIV = null;
    target.fab = null;
  }
}
