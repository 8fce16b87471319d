/*
 * Binds RegisterActivity's view fields to their layout views and releases them. bind looks up each
 * of the nine required views by id in the source and casts it into the matching target field. The
 * quoted field name only describes a missing or wrongly typed view in the resulting error. unbind
 * sets the same nine fields back to null, so the activity keeps no view references once it is
 * unbound.
 */
package com.evreto.kabali.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The layout id number_et fills the field named phoneNumber_et, so the id and the field
        // name differ here.
        view = (View) finder.findRequiredView(source, R.id.number_et, "field 'phoneNumber_et'");
        target.phoneNumber_et = finder.castView(view, R.id.number_et, "field 'phoneNumber_et'");
        view = (View) finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
        target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
        view = (View) finder.findRequiredView(source, R.id.codeEt, "field 'codeEt'");
        target.codeEt = finder.castView(view, R.id.codeEt, "field 'codeEt'");
        view = (View) finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
        target.passwordEt = finder.castView(view, R.id.passwordEt, "field 'passwordEt'");
        view = (View) finder.findRequiredView(source, R.id.userImage, "field 'userImage'");
        target.userImage = finder.castView(view, R.id.userImage, "field 'userImage'");
        view = (View) finder.findRequiredView(source, R.id.registerBtn, "field 'registerBtn'");
        target.registerBtn = finder.castView(view, R.id.registerBtn, "field 'registerBtn'");
        view = (View) finder.findRequiredView(source, R.id.uploadImageRl, "field 'uploadImageRl'");
        target.uploadImageRl = finder.castView(view, R.id.uploadImageRl, "field 'uploadImageRl'");
        view = (View) finder.findRequiredView(source, R.id.whyPhoneTv, "field 'whyPhoneTv'");
        target.whyPhoneTv = finder.castView(view, R.id.whyPhoneTv, "field 'whyPhoneTv'");
        view = (View) finder.findRequiredView(source, R.id.helpTv, "field 'helpTv'");
        target.helpTv = finder.castView(view, R.id.helpTv, "field 'helpTv'");
    }

    /**
     * This must clear exactly the fields that bind sets. A field added to bind but not here would
     * keep its view referenced after unbinding.
     */
    @Override public void unbind(T target)
    {
        target.phoneNumber_et = null;
        target.nameEt = null;
        target.codeEt = null;
        target.passwordEt = null;
        target.userImage = null;
        target.registerBtn = null;
        target.uploadImageRl = null;
        target.whyPhoneTv = null;
        target.helpTv = null;
    }
}
