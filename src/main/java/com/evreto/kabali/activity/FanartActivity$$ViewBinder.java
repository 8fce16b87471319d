/*
 * Looks up the toolbar view by id in the given source and assigns it to the activity's mToolbar
 * field on bind. On unbind the field is cleared, so the activity stops holding the view.
 */
package com.evreto.kabali.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class FanartActivity$$ViewBinder<T extends FanartActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
