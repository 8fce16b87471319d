/*
 * Shows a swipeable pager of the images named in the intent's "imageArray" extra, and lets the
 * user share or save an image. onCreate binds the views and builds the pager.
 * checkPermissionAndShare asks for storage permission on newer Android and then runs
 * setupShareButtons. If a request is needed, onRequestPermissionsResult resumes that path.
 * setupShareButtons fades the share bar in or out and wires its four buttons to click classes that
 * receive this activity. Those classes can use the bitmap helpers: chooser, WhatsApp, Facebook
 * dialog and Downloads file. The fields are package-private, and imageLoaded is read here but
 * never set in this class.
 */
package com.evreto.kabali.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.views.kenburns.HackyViewPager;
import com.davidpacioianu.inkpageindicator.InkPageIndicator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class GalleryActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.pager) HackyViewPager mViewPager;
    @Bind(R.id.indicator) InkPageIndicator inkPageIndicator;
    @Bind(R.id.share_ll) LinearLayout shareLl;
    @Bind(R.id.whatsapp_share_btn) ImageButton whatsAppBtn;
    @Bind(R.id.fb_share_btn) ImageButton fbShareBtn;
    @Bind(R.id.share_btn) ImageButton shareBtn;
    @Bind(R.id.download_btn) ImageButton downloadBtn;
    @Bind(R.id.loadView) RelativeLayout mLoadingView;
    @Bind(R.id.instructionTv) TextView instruction;
    /**
     * Whether the share bar was last faded in. It starts false, so the first allowed tap shows the
     * bar, and setupShareButtons flips it on each allowed tap.
     */
    boolean shareVisible;
    /**
     * While false, a share tap only shows a wait toast and the bar stays as it is.
     */
    boolean imageLoaded;
    Bitmap currentBitmap;


    /**
     * Offers the image to any app accepting image/jpeg through the system chooser. The bitmap is
     * inserted into the MediaStore with the title "Title", and the returned content URI string
     * goes in the stream extra. Each call adds one more image to the device gallery.
     */
    void shareBitmap(final Bitmap bitmap) {
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(
                MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, "Title", null)));
        startActivity(Intent.createChooser(share_intent, getString(R.string.share_via)));
        // Replaces the default window transition with a fade while the chooser opens.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Logs a share to Crashlytics Answers, with the caller's method name and the fixed content
     * name "Gallery" and type "Image".
     */
    void trackEvent(String event) {
        com.crashlytics.android.answers.Answers.getInstance().logShare(new com.crashlytics.android.answers.ShareEvent()
                .putMethod(event)
                .putContentName("Gallery")
                .putContentType("Image"));
    }

    /**
     * A null result from AppUtils.getFacebookShareIntent means the Facebook app is treated as
     * absent and a toast is shown. Otherwise the share dialog gets a one-photo content built from
     * the bitmap in memory, with no MediaStore write.
     */
    void shareOnFacebook(final Bitmap bitmap) {
        if (AppUtils.getFacebookShareIntent(this) != null) {
            final com.facebook.share.model.SharePhoto photo = new com.facebook.share.model.SharePhoto.Builder().setBitmap(bitmap).build();
            com.facebook.share.widget.ShareDialog.show(GalleryActivity.this, new com.facebook.share.model.SharePhotoContent.Builder().addPhoto(photo).build());
        } else {
            AppUtils.showLongToast(this, getString(R.string.facebook_not_installed));
        }
    }

    /**
     * Sends the image straight to WhatsApp with a caption string, so no chooser is shown. The
     * image reaches WhatsApp as a MediaStore URI from getBitmapUri, so each share also lands in
     * the gallery.
     */
    final void shareToWhatsApp(final Bitmap bitmap) {
        Uri uri = getBitmapUri(this, bitmap);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // Naming the package targets only WhatsApp. If it is not installed, startActivity throws
        // ActivityNotFoundException and the toast below is shown.
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.via_fanfest));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (ActivityNotFoundException e) {
            AppUtils.showLongToast(this, getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then writes the bytes to the public
     * Downloads folder. The file is named app name, dash, then getTimestamp, then ".jpg".
     */
    final void saveToDownloads(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator
                + getString(R.string.app_name) + "-" + getTimestamp() + ".jpg");
        try {
            // If the file already exists, createNewFile's false result is ignored and the stream
            // overwrites it. The timestamp only resolves to the minute, so two saves in the same
            // minute leave one file.
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) { // closed also when the write fails
                fo.write(bytes.toByteArray());
            }
            AppUtils.showLongToast(this, getString(R.string.image_saved_in_downloads));
        } catch (Exception e) {
            AppUtils.showLongToast(this, getString(R.string.download_failed));
        }
    }

    // Sets up the view pager with the images passed in the intent
    private void setupViewPager() {
        // showLoading and hideLoading run in the same pass. The end state is the loading view
        // hidden and the pager, indicator and instruction shown.
        showLoading();
        // Returns null when the intent has no "imageArray" extra, and that null goes to the
        // adapter unchecked.
        ArrayList<String> arrayList = getIntent().getStringArrayListExtra("imageArray");
        GalleryPagerAdapter mAdapter = new GalleryPagerAdapter(this, arrayList, this);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        // Must follow setAdapter, because the indicator reads the page count from the pager's
        // adapter.
        inkPageIndicator.setViewPager(mViewPager);
        hideLoading();
    }

    // Toggles the share layout and sets the share button listeners
    private void setupShareButtons() {

        // Only when an image is loaded does a tap toggle the bar. Otherwise shareVisible stays
        // unchanged, so the next loaded tap still acts on the true state.
        if (imageLoaded) {
            if (!shareVisible) {
                showShareLayout();
                shareVisible = true;
            } else {
                hideShareLayout();
                shareVisible = false;
            }
        } else {
            AppUtils.showLongToast(this, getString(R.string.please_wait_loading_image));
        }

        // These listeners are set on every call, even when nothing is loaded. setOnClickListener
        // replaces the previous one, so repeated taps don't stack handlers.
        whatsAppBtn.setOnClickListener(new GalleryWhatsappShareClick(this));
        fbShareBtn.setOnClickListener(new GalleryFacebookShareClick(this));
        shareBtn.setOnClickListener(new GalleryDefaultShareClick(this));
        downloadBtn.setOnClickListener(new GalleryDownloadClick(this));

    }

    /**
     * Fades the bar from opaque to transparent over 500 ms. What its visibility becomes when the
     * fade ends is left to GalleryShareHideListener.
     */
    private void hideShareLayout() {
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(500);
        alpha.setAnimationListener(new GalleryShareHideListener(this));
        shareLl.startAnimation(alpha);
    }

    // Method to show share layout
    private void showShareLayout() {
        // Mirror of hideShareLayout, fading from transparent to opaque, with
        // GalleryShareShowListener handling the end.
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(500);
        alpha.setAnimationListener(new GalleryShareShowListener(this));
        shareLl.startAnimation(alpha);
    }

    // Returns a basic timestamp with current date and time
    private String getTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // The doubled quote prints one literal apostrophe before the two-digit year. Month names
        // and AM/PM follow the default locale.
        String format = "d MMM''yy h:mm a";
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(calendar.getTime());
    }

    // Returns a uri for the given bitmap
    public Uri getBitmapUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    // Shows the loading screen
    void showLoading() {
        // The pager becomes INVISIBLE and keeps its space, while the indicator becomes GONE and
        // collapses, so the layout shifts only where the indicator was.
        mLoadingView.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
        inkPageIndicator.setVisibility(View.GONE);
        instruction.setVisibility(View.INVISIBLE);
    }

    // Hides the loading screen
    void hideLoading() {
        mLoadingView.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        inkPageIndicator.setVisibility(View.VISIBLE);
        instruction.setVisibility(View.VISIBLE);
    }

    // Method to check for permission and sharing
    public void checkPermissionAndShare() {
        // Runtime permissions exist only from Android M. Below that the install-time grant is
        // assumed, and the share path runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                AppUtils.showLongToast(this, "Need your permission to share this image, please enable from Application Settings");
                // Request code 2 must match the case in onRequestPermissionsResult, or the grant
                // never resumes sharing.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            } else {
                setupShareButtons();
            }
        } else {
            setupShareButtons();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Must come after setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);

        setupViewPager();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // Android hands back empty arrays when the request is interrupted, so the length
                // check prevents an index error and counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupShareButtons(); // the share the tap asked for goes on
                } else {
                    AppUtils.showLongToast(this, "Cannot share image without storage permissions");
                }
                break;
            }
        }
    }
}
