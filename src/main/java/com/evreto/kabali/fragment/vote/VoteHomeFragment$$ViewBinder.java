/*
 * Fills the nine view fields of a VoteHomeFragment from the inflated layout and clears them again.
 * ButterKnife.bind calls bind with the view as source, and bind finds each id as a required view
 * and casts it to its field type.
 */
package com.evreto.kabali.fragment.vote;

import android.view.View;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class VoteHomeFragment$$ViewBinder<T extends com.evreto.kabali.fragment.vote.VoteHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description names the field in the error raised when its id is absent or the view
   * has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.questionIv, "field 'questionIv'");
    target.questionIv = finder.castView(view, R.id.questionIv, "field 'questionIv'");
    view = finder.findRequiredView(source, R.id.questionTv, "field 'questionTextView'");
    target.questionTextView = finder.castView(view, R.id.questionTv, "field 'questionTextView'");
    view = finder.findRequiredView(source, R.id.question_description_tv, "field 'descriptionTv'");
    target.descriptionTv = finder.castView(view, R.id.question_description_tv, "field 'descriptionTv'");
    view = finder.findRequiredView(source, R.id.questionBtn, "field 'questionBtn'");
    target.questionBtn = finder.castView(view, R.id.questionBtn, "field 'questionBtn'");
    view = finder.findRequiredView(source, R.id.questionLL, "field 'questionLL'");
    target.questionLL = finder.castView(view, R.id.questionLL, "field 'questionLL'");
    view = finder.findRequiredView(source, R.id.errorRL, "field 'errorRl'");
    target.errorRl = finder.castView(view, R.id.errorRL, "field 'errorRl'");
    view = finder.findRequiredView(source, R.id.errorTV, "field 'errorTv'");
    target.errorTv = finder.castView(view, R.id.errorTV, "field 'errorTv'");
    view = finder.findRequiredView(source, R.id.errorIV, "field 'errorIv'");
    target.errorIv = finder.castView(view, R.id.errorIV, "field 'errorIv'");
  }

  /**
   * Resets each of the nine fields to null so no view stays referenced after release.
   */
  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.questionIv = null;
    target.questionTextView = null;
    target.descriptionTv = null;
    target.questionBtn = null;
    target.questionLL = null;
    target.errorRl = null;
    target.errorTv = null;
    target.errorIv = null;
  }
}
