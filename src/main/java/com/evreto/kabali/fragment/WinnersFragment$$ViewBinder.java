/*
 * ButterKnife binder for WinnersFragment. It finds five required views by id: the progress bar,
 * the winner image and the three parts of the error panel. It casts each into the fragment's field
 * and nulls all five on unbind.
 */
package com.evreto.kabali.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class WinnersFragment$$ViewBinder<T extends WinnersFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.winnerIv, "field 'winnerIv'");
    target.winnerIv = finder.castView(view, R.id.winnerIv, "field 'winnerIv'");
    // The id casing differs from the fields: errorRL, errorIV and errorTV feed errorRl, errorIv
    // and errorTv.
    view = finder.findRequiredView(source, R.id.errorRL, "field 'errorRl'");
    target.errorRl = finder.castView(view, R.id.errorRL, "field 'errorRl'");
    view = finder.findRequiredView(source, R.id.errorIV, "field 'errorIv'");
    target.errorIv = finder.castView(view, R.id.errorIV, "field 'errorIv'");
    view = finder.findRequiredView(source, R.id.errorTV, "field 'errorTv'");
    target.errorTv = finder.castView(view, R.id.errorTV, "field 'errorTv'");
  }

  /**
   * Clears every field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.winnerIv = null;
    target.errorRl = null;
    target.errorIv = null;
    target.errorTv = null;
  }
}
