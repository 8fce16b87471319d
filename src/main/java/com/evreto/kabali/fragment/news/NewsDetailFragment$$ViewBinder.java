/*
 * Binds and releases NewsDetailFragment's five view fields: bind finds each view by id in the
 * source and casts it to the field's type, and unbind sets all five back to null.
 */
package com.evreto.kabali.fragment.news;

import android.view.View;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class NewsDetailFragment$$ViewBinder<T extends NewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so every id here must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
    view = finder.findRequiredView(source, R.id.download_btn, "field 'downloadBtn'");
    target.downloadBtn = finder.castView(view, R.id.download_btn, "field 'downloadBtn'");
    view = finder.findRequiredView(source, R.id.closeBtn, "field 'closeBtn'");
    target.closeBtn = finder.castView(view, R.id.closeBtn, "field 'closeBtn'");
    view = finder.findRequiredView(source, R.id.play_video_rl, "field 'playVideoRl'");
    target.playVideoRl = finder.castView(view, R.id.play_video_rl, "field 'playVideoRl'");
    view = finder.findRequiredView(source, R.id.newsTitleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.newsTitleTv, "field 'titleTv'");
  }

  /**
   * Nulls each field so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.shareBtn = null;
    target.downloadBtn = null;
    target.closeBtn = null;
    target.playVideoRl = null;
    target.titleTv = null;
  }
}
