/*
 * Copies each view GalleryActivity needs out of its inflated layout into the matching field, and
 * clears those fields again. bind finds each id with findRequiredView, which throws when the id is
 * absent, then castView converts the view to the field's type. The quoted field name only feeds
 * the error message. bind must run after the layout is set, and unbind drops the activity's hold
 * on the views once they are no longer wanted.
 */
package com.evreto.kabali.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

// Binds the views annotated with @Bind in GalleryActivity
public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // The nine lookups run in order. A missing or mistyped view stops binding at that point,
        // so the fields after it stay unset.
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.pager,
                "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
        target.inkPageIndicator = finder.castView(finder.findRequiredView(source, R.id.indicator,
                "field 'inkPageIndicator'"), R.id.indicator, "field 'inkPageIndicator'");
        target.shareLl = finder.castView(finder.findRequiredView(source, R.id.share_ll,
                "field 'shareLl'"), R.id.share_ll, "field 'shareLl'");
        target.whatsAppBtn = finder.castView(finder.findRequiredView(source, R.id.whatsapp_share_btn,
                "field 'whatsAppBtn'"), R.id.whatsapp_share_btn, "field 'whatsAppBtn'");
        target.fbShareBtn = finder.castView(finder.findRequiredView(source, R.id.fb_share_btn,
                "field 'fbShareBtn'"), R.id.fb_share_btn, "field 'fbShareBtn'");
        target.shareBtn = finder.castView(finder.findRequiredView(source, R.id.share_btn,
                "field 'shareBtn'"), R.id.share_btn, "field 'shareBtn'");
        target.downloadBtn = finder.castView(finder.findRequiredView(source, R.id.download_btn,
                "field 'downloadBtn'"), R.id.download_btn, "field 'downloadBtn'");
        target.mLoadingView = finder.castView(finder.findRequiredView(source, R.id.loadView,
                "field 'mLoadingView'"), R.id.loadView, "field 'mLoadingView'");
        target.instruction = finder.castView(finder.findRequiredView(source, R.id.instructionTv,
                "field 'instruction'"), R.id.instructionTv, "field 'instruction'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the nine fields that bind sets. Add to both lists together when a field is
        // added.
        target.mViewPager = null;
        target.inkPageIndicator = null;
        target.shareLl = null;
        target.whatsAppBtn = null;
        target.fbShareBtn = null;
        target.shareBtn = null;
        target.downloadBtn = null;
        target.mLoadingView = null;
        target.instruction = null;
    }
}
