/*
 * Binds and releases SettingsFragment's eleven view fields: bind finds each view by id in the
 * source and casts it to the declared field type (one Switch, seven LinearLayouts and three
 * TextViews), and unbind nulls the same eleven fields.
 */
package com.evreto.kabali.fragment.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is missing, so the inflated layout
    // must contain all eleven ids or bind stops at the first one absent.
    view = finder.findRequiredView(source, R.id.update_toggle, "field 'notifySwitch'");
    target.notifySwitch = finder.castView(view, R.id.update_toggle, "field 'notifySwitch'");
    view = finder.findRequiredView(source, R.id.share_app_rl, "field 'shareAppRl'");
    target.shareAppRl = finder.castView(view, R.id.share_app_rl, "field 'shareAppRl'");
    view = finder.findRequiredView(source, R.id.rate_us_rl, "field 'rateUsRl'");
    target.rateUsRl = finder.castView(view, R.id.rate_us_rl, "field 'rateUsRl'");
    view = finder.findRequiredView(source, R.id.logoutLl, "field 'logoutLl'");
    target.logoutLl = finder.castView(view, R.id.logoutLl, "field 'logoutLl'");
    view = finder.findRequiredView(source, R.id.feedback_rl, "field 'feedbackRl'");
    target.feedbackRl = finder.castView(view, R.id.feedback_rl, "field 'feedbackRl'");
    view = finder.findRequiredView(source, R.id.made_with_rl, "field 'madeWithRl'");
    target.madeWithRl = finder.castView(view, R.id.made_with_rl, "field 'madeWithRl'");
    view = finder.findRequiredView(source, R.id.userProfileRl, "field 'userProfileRl'");
    target.userProfileRl = finder.castView(view, R.id.userProfileRl, "field 'userProfileRl'");
    view = finder.findRequiredView(source, R.id.kabaliappPage, "field 'kabaliappPage'");
    target.kabaliappPage = finder.castView(view, R.id.kabaliappPage, "field 'kabaliappPage'");
    view = finder.findRequiredView(source, R.id.version_tv, "field 'versionTv'");
    target.versionTv = finder.castView(view, R.id.version_tv, "field 'versionTv'");
    view = finder.findRequiredView(source, R.id.logoutTv, "field 'logoutTv'");
    target.logoutTv = finder.castView(view, R.id.logoutTv, "field 'logoutTv'");
    // Field and id names differ here: logoutDesc is bound to R.id.logoutDescTv, just as
    // notifySwitch is bound to R.id.update_toggle.
    view = finder.findRequiredView(source, R.id.logoutDescTv, "field 'logoutDesc'");
    target.logoutDesc = finder.castView(view, R.id.logoutDescTv, "field 'logoutDesc'");
  }

  /**
   * Runs when the binding is released; afterwards every field is null, so code that touches these
   * views after unbind would hit a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.notifySwitch = null;
    target.shareAppRl = null;
    target.rateUsRl = null;
    target.logoutLl = null;
    target.feedbackRl = null;
    target.madeWithRl = null;
    target.userProfileRl = null;
    target.kabaliappPage = null;
    target.versionTv = null;
    target.logoutTv = null;
    target.logoutDesc = null;
  }
}
