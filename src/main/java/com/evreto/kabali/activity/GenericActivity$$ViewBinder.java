/*
 * Fills GenericActivity's three error-panel fields from its layout and nulls them on unbind.
 * findRequiredView throws for any missing id, so the layout must hold all three. loadingView is
 * not bound here; the activity looks it up itself.
 */
package com.evreto.kabali.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

// Binds the views annotated with @Bind in GenericActivity
public class GenericActivity$$ViewBinder<T extends GenericActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.errorRl = finder.castView(finder.findRequiredView(source, R.id.errorRL,
                "field 'errorRl'"), R.id.errorRL, "field 'errorRl'");
        target.errorTv = finder.castView(finder.findRequiredView(source, R.id.errorTV, "field 'errorTv'"),
                R.id.errorTV, "field 'errorTv'");
        target.errorIv = finder.castView(finder.findRequiredView(source, R.id.errorIV,
                "field 'errorIv'"), R.id.errorIV, "field 'errorIv'");
    }

    @Override
    public void unbind(T target) {
        target.errorRl = null;
        target.errorTv = null;
        target.errorIv = null;
    }
}
