/*
 * Connects the rank, avatar, user name and like count views of a leaderboard row to the holder's
 * fields, and nulls them on unbind.
 */
package com.evreto.kabali.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class LeaderboardAdapter$ViewHolder$$ViewBinder<T extends LeaderboardAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Each id is required, so a row layout missing any of the four fails when bound, and the
    // message names the field.
    target.rankTv = finder.castView(finder.findRequiredView(source, R.id.rankTv, "field 'rankTv'"), R.id.rankTv, "field 'rankTv'");
    target.userIv = finder.castView(finder.findRequiredView(source, R.id.userIv, "field 'userIv'"), R.id.userIv, "field 'userIv'");
    target.userNameTv = finder.castView(finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'"), R.id.userNameTv, "field 'userNameTv'");
    target.likeCountTv = finder.castView(finder.findRequiredView(source, R.id.likeCountTv, "field 'likeCountTv'"), R.id.likeCountTv, "field 'likeCountTv'");
  }

  @Override public void unbind(T target) {
    target.rankTv = null;
    target.userIv = null;
    target.userNameTv = null;
    target.likeCountTv = null;
  }
}
