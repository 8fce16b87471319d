/*
 * Binds Launcher's single button from comeBackBtn and throws if the layout lacks that id. unbind
 * clears the field so the activity drops its reference to the view.
 */
package com.evreto.kabali.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

// Binds the views annotated with @Bind in Launcher
public class Launcher$$ViewBinder<T extends Launcher> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mButton = finder.castView(finder.findRequiredView(source, R.id.comeBackBtn,
                "field 'mButton'"), R.id.comeBackBtn, "field 'mButton'");
    }

    @Override
    public void unbind(T target) {
        target.mButton = null;
    }
}
