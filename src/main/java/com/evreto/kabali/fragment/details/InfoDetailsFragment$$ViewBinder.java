/*
 * Finds each view that InfoDetailsFragment needs in the inflated layout by id and stores it in the
 * matching field. unbind sets those fields back to null so the fragment keeps no view references.
 * It runs through ButterKnife.bind in the fragment's onCreateView.
 */
package com.evreto.kabali.fragment.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** INTERNAL Binding for {@link InfoDetailsFragment} */
public class  InfoDetailsFragment$$ViewBinder<T extends InfoDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the id is not in the layout, findRequiredView fails and uses the quoted field description
    // in its message. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.shimmer, "field 'mShimmerFrameLayout'");
    target.mShimmerFrameLayout = finder.castView(view, R.id.shimmer, "field 'mShimmerFrameLayout'");
    view = finder.findRequiredView(source, R.id.directorIv, "field 'directorIv'");
    target.directorIv = finder.castView(view, R.id.directorIv, "field 'directorIv'");
    view = finder.findRequiredView(source, R.id.musicIv, "field 'musicIv'");
    target.musicIv = finder.castView(view, R.id.musicIv, "field 'musicIv'");
    view = finder.findRequiredView(source, R.id.dopIv, "field 'dopIv'");
    target.dopIv = finder.castView(view, R.id.dopIv, "field 'dopIv'");
    view = finder.findRequiredView(source, R.id.editorIv, "field 'editorIv'");
    target.editorIv = finder.castView(view, R.id.editorIv, "field 'editorIv'");
    view = finder.findRequiredView(source, R.id.producerIv, "field 'producerIv'");
    target.producerIv = finder.castView(view, R.id.producerIv, "field 'producerIv'");
  }

  /**
   * Every field assigned in bind must be cleared here as well.
   */
  @Override public void unbind(T target) {
    target.mShimmerFrameLayout = null;
    target.directorIv = null;
    target.musicIv = null;
    target.dopIv = null;
    target.editorIv = null;
    target.producerIv = null;
  }
}
