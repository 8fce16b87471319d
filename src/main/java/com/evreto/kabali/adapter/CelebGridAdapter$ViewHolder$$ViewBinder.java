/*
 * Binds the title text view and cover image view of a grid cell into a holder's fields, and sets
 * both back to null on unbind.
 */
package com.evreto.kabali.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class CelebGridAdapter$ViewHolder$$ViewBinder<T extends CelebGridAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so the cell layout must contain both title_tv and cover_iv.
    target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
    target.cover_iv = finder.castView(finder.findRequiredView(source, R.id.cover_iv, "field 'cover_iv'"), R.id.cover_iv, "field 'cover_iv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.cover_iv = null;
  }
}
