/*
 * Fills MainActivity's tab strip, view pager, video view and header image from the inflated layout
 * by id, casting each to its field type. bind treats all four views as required, and unbind nulls
 * the same four fields.
 */
package com.evreto.kabali.activity;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.viewpagertab, "field 'tabs'"), R.id.viewpagertab, "field 'tabs'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
        target.myVideoView = finder.castView(finder.findRequiredView(source, R.id.videoView, "field 'myVideoView'"), R.id.videoView, "field 'myVideoView'");
        target.headerIv = finder.castView(finder.findRequiredView(source, R.id.header_iv, "field 'headerIv'"), R.id.header_iv, "field 'headerIv'");
    }

    @Override public void unbind(T target) {
        target.tabs = null;
        target.mViewPager = null;
        target.myVideoView = null;
        target.headerIv = null;
    }
}
