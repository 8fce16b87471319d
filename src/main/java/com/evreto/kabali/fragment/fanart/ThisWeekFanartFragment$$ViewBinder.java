/*
 * Fills the seven ButterKnife view fields of a ThisWeekFanartFragment from its inflated layout and
 * clears them on unbind. bind resolves each resource id as a required view and casts it to the
 * declared field type. unbind sets the same fields back to null. The fragment's onViewCreated
 * triggers this through ButterKnife.bind(this, view) before setupViews, which relies on fab,
 * mProgressBar and mSwipeRefreshLayout already being set.
 */
package com.evreto.kabali.fragment.fanart;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ThisWeekFanartFragment$$ViewBinder<T extends ThisWeekFanartFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails the bind when the id is absent or the view's class does not
        // match the field. The quoted field name appears in that failure.
        view = (View) finder.findRequiredView(source, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.activity_main_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.listProgressBar, "field 'mProgressBar'");
        target.mProgressBar = (SmoothProgressBar) finder.castView(view, R.id.listProgressBar, "field 'mProgressBar'");
        view = (View) finder.findRequiredView(source, R.id.noListRL, "field 'errorRL'");
        target.errorRL = (RelativeLayout) finder.castView(view, R.id.noListRL, "field 'errorRL'");
        view = (View) finder.findRequiredView(source, R.id.loadView, "field 'mLoadingView'");
        target.mLoadingView = (RelativeLayout) finder.castView(view, R.id.loadView, "field 'mLoadingView'");
        view = (View) finder.findRequiredView(source, R.id.errorTV, "field 'errorTV'");
        target.errorTV = (TextView) finder.castView(view, R.id.errorTV, "field 'errorTV'");
        view = (View) finder.findRequiredView(source, R.id.noListIV, "field 'errorIV'");
        target.errorIV = (ImageView) finder.castView(view, R.id.noListIV, "field 'errorIV'");
        view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.fab = (LinearLayout) finder.castView(view, R.id.fab, "field 'fab'");
    }

    @Override
    public void unbind(T target) {
        // After this, the fields stay null until the view is bound again.
        target.mSwipeRefreshLayout = null;
        target.mProgressBar = null;
        target.errorRL = null;
        target.mLoadingView = null;
        target.errorTV = null;
        target.errorIV = null;
        target.fab = null;
    }
}
