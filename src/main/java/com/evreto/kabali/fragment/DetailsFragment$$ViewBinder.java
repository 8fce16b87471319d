/*
 * ButterKnife binder for DetailsFragment. bind looks up three required views by id and casts each
 * into the matching field, and unbind clears those fields. findRequiredView fails with the quoted
 * field description when the inflated layout lacks an id.
 */
package com.evreto.kabali.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class DetailsFragment$$ViewBinder<T extends DetailsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The ids do not match the field names: header_iv feeds celebIv and newsTitleTv feeds
    // celebNameTv.
    view = finder.findRequiredView(source, R.id.header_iv, "field 'celebIv'");
    target.celebIv = finder.castView(view, R.id.header_iv, "field 'celebIv'");
    view = finder.findRequiredView(source, R.id.newsTitleTv, "field 'celebNameTv'");
    target.celebNameTv = finder.castView(view, R.id.newsTitleTv, "field 'celebNameTv'");
    view = finder.findRequiredView(source, R.id.celebInfoTV, "field 'celebInfoTv'");
    target.celebInfoTv = finder.castView(view, R.id.celebInfoTV, "field 'celebInfoTv'");
  }

  /**
   * Nulling the fields stops the fragment from holding on to views it no longer uses.
   */
  @Override public void unbind(T target) {
    target.celebIv = null;
    target.celebNameTv = null;
    target.celebInfoTv = null;
  }
}
