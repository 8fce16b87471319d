/*
 * Connects the upload screen's ten widgets to FanartUploadActivity fields on bind, each looked up
 * by id in the source and cast to the field's declared type. All ten are set back to null on
 * unbind. Every id is fetched with findRequiredView, so each must exist in the source view
 * hierarchy or binding fails. Several field names differ from their ids: userImageIv comes from
 * userImage, userNameTv from userName, and fanartDateCreatedTv from memeDateCreated.
 */
package com.evreto.kabali.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evreto.kabali.R;

public class FanartUploadActivity$$ViewBinder<T extends FanartUploadActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.captionEt, "field 'captionEt'");
    target.captionEt = finder.castView(view, R.id.captionEt, "field 'captionEt'");
    view = finder.findRequiredView(source, R.id.rulesBtn, "field 'rulesBtn'");
    target.rulesBtn = finder.castView(view, R.id.rulesBtn, "field 'rulesBtn'");
    view = finder.findRequiredView(source, R.id.selectImageBtn, "field 'selectImageBtn'");
    target.selectImageBtn = finder.castView(view, R.id.selectImageBtn, "field 'selectImageBtn'");
    view = finder.findRequiredView(source, R.id.userImage, "field 'userImageIv'");
    target.userImageIv = finder.castView(view, R.id.userImage, "field 'userImageIv'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userName, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.memeDateCreated, "field 'fanartDateCreatedTv'");
    target.fanartDateCreatedTv = finder.castView(view, R.id.memeDateCreated, "field 'fanartDateCreatedTv'");
    view = finder.findRequiredView(source, R.id.memeImage, "field 'memeImage'");
    target.memeImage = finder.castView(view, R.id.memeImage, "field 'memeImage'");
    view = finder.findRequiredView(source, R.id.acceptCheckbox, "field 'acceptCheckBox'");
    target.acceptCheckBox = finder.castView(view, R.id.acceptCheckbox, "field 'acceptCheckBox'");
    view = finder.findRequiredView(source, R.id.uploadBtn, "field 'uploadBtn'");
    target.uploadBtn = finder.castView(view, R.id.uploadBtn, "field 'uploadBtn'");
  }

  /**
   * Releases every view reference taken in bind, field for field. The activity must not use these
   * fields after this call.
   */
  @Override public void unbind(T target) {
    target.tvCount = null;
    target.captionEt = null;
    target.rulesBtn = null;
    target.selectImageBtn = null;
    target.userImageIv = null;
    target.userNameTv = null;
    target.fanartDateCreatedTv = null;
    target.memeImage = null;
    target.acceptCheckBox = null;
    target.uploadBtn = null;
  }
}
