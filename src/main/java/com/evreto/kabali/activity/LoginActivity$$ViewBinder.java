/*
 * Fills LoginActivity's view fields from the inflated layout by resource id and clears them again.
 * bind looks up each view, casts it to the field's declared type and assigns it to the target.
 * unbind nulls the same seven fields. The quoted field names are passed along so that a missing or
 * mistyped view is reported under the field it was meant for.
 */
package com.evreto.kabali.activity;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so this must run after the layout is set. LoginActivity does that
     * by calling ButterKnife.bind right after setContentView.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mLogo = finder.castView(finder.findRequiredView(source, R.id.logo, "field 'mLogo'"), R.id.logo, "field 'mLogo'");
        target.welcomeText = finder.castView(finder.findRequiredView(source, R.id.welcome_text, "field 'welcomeText'"), R.id.welcome_text, "field 'welcomeText'");
        target.loginBtn = finder.castView(finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn'"), R.id.loginBtn, "field 'loginBtn'");
        // The field name phoneNumber_et differs from the layout id number_et; renaming either one
        // must keep this pairing.
        target.phoneNumber_et = finder.castView(finder.findRequiredView(source, R.id.number_et, "field 'phoneNumber_et'"), R.id.number_et, "field 'phoneNumber_et'");
        target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'"), R.id.passwordEt, "field 'passwordEt'");
        target.codeEt = finder.castView(finder.findRequiredView(source, R.id.codeEt, "field 'codeEt'"), R.id.codeEt, "field 'codeEt'");
        target.forgotPasswordTv = finder.castView(finder.findRequiredView(source, R.id.forgotPassword, "field 'forgotPasswordTv'"), R.id.forgotPassword, "field 'forgotPasswordTv'");
    }

    /**
     * Keep this in step with bind: any field added there must be cleared here too.
     */
    @Override public void unbind(T target) {
        target.mLogo = null;
        target.welcomeText = null;
        target.loginBtn = null;
        target.phoneNumber_et = null;
        target.passwordEt = null;
        target.codeEt = null;
        target.forgotPasswordTv = null;
    }
}
