/*
 * Lets the saved user pick an image, caption it and post it as a fanart upload. onCreate binds
 * views, loads the saved user and the intent's category id, then setupViews fills in the user's
 * name, profile picture and current time and attaches the listeners. A picked image arrives in
 * onActivityResult under request code 2, where it is size-checked and previewed. The imagePath
 * field carries that pick to uploadSelectedImage, which re-encodes it as Base64 JPEG for
 * postFanart. onUploadSuccess closes the screen after a successful post.
 */
package com.evreto.kabali.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ImagePicker;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.UserModel;
import com.evreto.kabali.views.kenburns.ScaleImageview;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;

public class FanartUploadActivity extends AppCompatActivity {

  /**
   * Read from the launching intent's extras in onCreate; no other method in this class reads it.
   */
  String categoryId;

  @Bind(R.id.tvCount) TextView tvCount;
  @Bind(R.id.captionEt) EditText captionEt;
  @Bind(R.id.rulesBtn) Button rulesBtn;
  @Bind(R.id.selectImageBtn) Button selectImageBtn;
  @Bind(R.id.userImage) CircleImageView userImageIv;
  @Bind(R.id.userName) TextView userNameTv;
  @Bind(R.id.memeDateCreated) RelativeTimeTextView fanartDateCreatedTv;
  @Bind(R.id.memeImage) ScaleImageview memeImage;
  @Bind(R.id.acceptCheckbox) CheckBox acceptCheckBox;
  @Bind(R.id.uploadBtn) Button uploadBtn;

  PreferenceHelper appHelper;
  UserModel user;

  /**
   * Path of the last accepted pick. A null or empty value means no image, which validateInput
   * rejects.
   */
  String imagePath;
  /**
   * These listeners are built when the activity object is constructed, before any view exists.
   * They are attached to the buttons only in setupViews.
   */
  private View.OnClickListener selectImageListener = new FanartImagePickListener(this);
  private View.OnClickListener rulesListener = new FanartUploadClickListener(this);
  private View.OnClickListener uploadListener = new FanartSubmitClickListener(this);
  private final TextWatcher captionWatcher = new CaptionCounterWatcher(this);

  /**
   * Shows a non-cancellable progress dialog, then queues a POST of the Base64 image with the
   * AppUtils tag appended to the query. The same dialog instance is passed to both the success and
   * the error listener.
   */
  private void postFanart(String encodedImage) {
    final ProgressDialog progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Uploading your Fanart please wait");
    progressDialog.setCancelable(false);
    progressDialog.show();
    String url = "http://203.0.113.10:8082/kabali/user/savememe?" + AppUtils.getTag(this);
    FanartUploadRequest postRequest = new FanartUploadRequest(this, Request.Method.POST, url,
        new FanartUploadSuccessListener(this, progressDialog),
        new FanartUploadErrorListener(this, progressDialog), encodedImage);
    // Uses a 10000 ms initial timeout, zero retries and a backoff multiplier of 1, so a slow
    // upload fails after one attempt instead of being posted again.
    postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    AppUtils.getRequestQueue(this).add(postRequest);
  }

  private void setupViews() {
    userNameTv.setText(user.getName());

    // This local shadows the imagePath field, so building the profile-picture URL leaves the
    // picked image path untouched.
    String imagePath = "https://storage.example/profiles/"
        + user.getId()
        + ".jpg"; //profile pic url
    // NO_CACHE skips the memory-cache lookup, so an updated picture at the same URL is loaded
    // again rather than served from memory.
    Picasso.with(this)
        .load(imagePath)
        .memoryPolicy(MemoryPolicy.NO_CACHE)
        .placeholder(R.drawable.ic_dp_place_holder)
        .into(userImageIv);

    fanartDateCreatedTv.setReferenceTime(new Date().getTime()); //set date to current

    captionEt.addTextChangedListener(captionWatcher);
    selectImageBtn.setOnClickListener(selectImageListener);
    rulesBtn.setOnClickListener(rulesListener);
    uploadBtn.setOnClickListener(uploadListener);
  }

  /**
   * Asks for confirmation with a yes/no dialog that reuses the logout button labels. The user's
   * answer is delivered to FanartUploadDialogCallback.
   */
  final void showUploadConfirmation() {
    String title = getString(R.string.app_name);
    String message =
        "Make sure you have your name/watermark on your Fanart before uploading. This Fanart cannot be edited once uploaded as it is a Contest. Do you want to continue ?";
    int icon = R.mipmap.ic_launcher;
    String yesButton = getString(R.string.logout_yes);
    String noButton = getString(R.string.logout_no);
    AppUtils.showTwoButtonDialog(this, title, message, icon, yesButton, noButton,
        new FanartUploadDialogCallback(this));
  }

  /*uploads the users selected image*/
  final void uploadSelectedImage() {
    // decodeFile returns null when the file cannot be decoded as an image, which sends control to
    // the toast branch.
    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
    if (bitmap != null) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Re-encodes the image as JPEG at quality 80 whatever its original format. It then converts
      // the bytes to Base64 with DEFAULT flags, which wrap the output in lines.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
      //upload the selected image
      postFanart(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
    } else {
      AppUtils.showLongToast(this, "Please select a valid image");
    }
  }

  /**
   * Checks the rules in order and toasts only the first failure. An image must be selected, the
   * caption must be non-empty and 4 to 50 characters inclusive, and the rules box must be ticked.
   * For example, a 3-character caption is reported even when the box is also unticked, and a
   * 50-character caption passes.
   */
  final boolean validateInput() {
    boolean isValid = false;

    String caption = captionEt.getText().toString();

    if (TextUtils.isEmpty(imagePath)) {
      AppUtils.showLongToast(this, "Please select a image");
    } else if (TextUtils.isEmpty(caption)) {
      AppUtils.showLongToast(this, "You must enter a caption");
    } else if (caption.length() > 50) {
      AppUtils.showLongToast(this, "Caption must be less than 50 characters");
    } else if (caption.length() < 4) { //less than 4 character
      AppUtils.showLongToast(this, "Caption cannot be less than 4 characters");
    } else if (!acceptCheckBox.isChecked()) {
      AppUtils.showLongToast(this, "Please accept to the rules of Kabali app");
    } else {
      isValid = true;
    }

    return isValid;
  }

  final void onUploadSuccess() {
    AppUtils.showLongToast(this, "Thanks, Fanart uploaded successfully");
    finish(); //finish this activity
  }

  /**
   * Hides the rules and select buttons once an image is accepted, so a second pick is not offered
   * on this screen. It then makes the preview fully opaque and loads the file into it.
   */
  private void showSelectedImage() {
    rulesBtn.setVisibility(View.GONE);
    selectImageBtn.setVisibility(View.GONE);
    memeImage.setAlpha(1.0f);

    Picasso.with(this)
        .load(new File(imagePath))
        .into(memeImage);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only successful results are handled here; any other result code is passed to the superclass
    // unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Request code 2 is the image pick, and ImagePicker turns the returned intent into a file
        // path.
        case 2:
          imagePath = ImagePicker.getImagePath(data, this);
          File file = new File(imagePath);
          if (file != null) {
            // Integer division gives whole kilobytes. A file of 1049599 bytes gives 1024 and
            // passes, while 1049600 bytes gives 1025 and is rejected.
            long size = file.length() / 1024; //size in kb
            if (size > 1024) { //size > 1 MB
              imagePath = null; // the rejected image is not kept for the upload
              AppUtils.showLongToast(this, "Image size cannot be greater than 1MB, please upload image less that 1MB");
            } else {
              showSelectedImage();
            }
          }
          break;
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upload);
    ButterKnife.bind(this);
    appHelper = new PreferenceHelper(this);
    // The saved user must be non-null, because setupViews reads its name and id without a check.
    user = AppUtils.getSavedUser(this);

    //toolbar
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    //check for category id
    Bundle bundle = getIntent().getExtras();
    // getExtras returns null when the intent carries no extras, so this screen must be started
    // with a bundle.
    categoryId = bundle.getString("categoryId");

    setupViews();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow behaves like the back button, and the event still falls through to the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}
