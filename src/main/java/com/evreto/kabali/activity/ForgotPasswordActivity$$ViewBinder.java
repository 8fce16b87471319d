/*
 * Binds the forgot-password screen's logo, action button and three text fields to
 * ForgotPasswordActivity by id, requiring each view to exist in the source. On unbind all five
 * fields are set back to null. The number_et id fills the field named phoneNumber_et.
 */
package com.evreto.kabali.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'mLogo'");
    target.mLogo = finder.castView(view, R.id.logo, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.number_et, "field 'phoneNumber_et'");
    target.phoneNumber_et = finder.castView(view, R.id.number_et, "field 'phoneNumber_et'");
    view = finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.passwordEt, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.codeEt, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.codeEt, "field 'codeEt'");
  }

  /**
   * Releases every view reference taken in bind, mirroring it field for field.
   */
  @Override public void unbind(T target) {
    target.mLogo = null;
    target.loginBtn = null;
    target.phoneNumber_et = null;
    target.passwordEt = null;
    target.codeEt = null;
  }
}
