/*
 * Connects the ten views of a fan art row to the holder's fields and sets each back to null on
 * unbind. FanartAdapter and the listeners then reach the row's views through these fields.
 */
package com.evreto.kabali.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class FanartAdapter$ViewHolder$$ViewBinder<T extends FanartAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Each lookup is required, so a row layout lacking any of these ids fails at bind time, and
    // the message names the field.
    target.userImage = finder.castView(finder.findRequiredView(source, R.id.userImage, "field 'userImage'"), R.id.userImage, "field 'userImage'");
    // Field names and view ids differ here and below, for example userNameTv comes from userName
    // and likeBtn from fabBTN. Renaming an id in the layout therefore means changing both the id
    // and its message text in this line.
    target.userNameTv = finder.castView(finder.findRequiredView(source, R.id.userName, "field 'userNameTv'"), R.id.userName, "field 'userNameTv'");
    target.dateTv = finder.castView(finder.findRequiredView(source, R.id.memeDateCreated, "field 'dateTv'"), R.id.memeDateCreated, "field 'dateTv'");
    target.memeIV = finder.castView(finder.findRequiredView(source, R.id.memeImage, "field 'memeIV'"), R.id.memeImage, "field 'memeIV'");
    target.votesTv = finder.castView(finder.findRequiredView(source, R.id.memeVotes, "field 'votesTv'"), R.id.memeVotes, "field 'votesTv'");
    target.descriptionTv = finder.castView(finder.findRequiredView(source, R.id.memeDescription, "field 'descriptionTv'"), R.id.memeDescription, "field 'descriptionTv'");
    target.voteInsTv = finder.castView(finder.findRequiredView(source, R.id.voteInsTv, "field 'voteInsTv'"), R.id.voteInsTv, "field 'voteInsTv'");
    target.rankTv = finder.castView(finder.findRequiredView(source, R.id.rankTv, "field 'rankTv'"), R.id.rankTv, "field 'rankTv'");
    target.likeBtn = finder.castView(finder.findRequiredView(source, R.id.fabBTN, "field 'likeBtn'"), R.id.fabBTN, "field 'likeBtn'");
    target.deleteBtn = finder.castView(finder.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn'"), R.id.deleteBtn, "field 'deleteBtn'");
  }

  /**
   * Unbind clears the same ten fields that bind sets, so the two lists must be kept in step.
   */
  @Override public void unbind(T target) {
    target.userImage = null;
    target.userNameTv = null;
    target.dateTv = null;
    target.memeIV = null;
    target.votesTv = null;
    target.descriptionTv = null;
    target.voteInsTv = null;
    target.rankTv = null;
    target.likeBtn = null;
    target.deleteBtn = null;
  }
}
