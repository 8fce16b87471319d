/*
 * Builds one of two views inside the content frame from the className extra: a zoomable picture
 * loaded by Picasso, or a news card filled from a NewsInfo. The loading overlay stays until
 * onImageLoaded runs. The share bar fades in and out through toggleShareBar, reached once
 * requestStoragePermission confirms write access. Sharing works on a bitmap, which goes to the
 * system share sheet, to the com.whatsapp package, to a Facebook share dialog, or to a JPEG in
 * Downloads, and trackShare logs the method used.
 */
package com.evreto.kabali.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.NewsInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows one picture ("PhotoViewer", extra PHOTO_URL) or one news card ("News", extra newsInfo) and
 * lets the user share or download it, as GalleryActivity does for an album.
 */
public class DownloadActivity extends AppCompatActivity {
    /**
     * Extra key whose value "News" selects the news card; any other value, or none, selects the
     * photo viewer.
     */
    public static String EXTRA_CLASS_NAME = "className";

    View whatsAppBtn, fbShareBtn, shareBtn, downloadBtn;
    View shareLl;
    FrameLayout content;
    View loadView;
    /**
     * True while the share bar is shown or fading in; toggleShareBar flips it each time it starts
     * an animation.
     */
    boolean shareVisible;
    PhotoViewer photoViewer;

    /** A full-size zoomable picture; a tap on it shares or saves that picture. */
    static class PhotoViewer {
        final DownloadActivity activity;
        final PhotoView photoView;

        /**
         * The PhotoView is added to the frame before loading starts, so the placeholder shows at
         * once until Picasso replaces it.
         */
        PhotoViewer(DownloadActivity activity, String photoUrl) {
            this.activity = activity;
            activity.photoViewer = this; // a cached picture reports loaded before this constructor returns
            photoView = new PhotoView(activity);
            activity.content.addView(photoView);
            Picasso.with(activity).load(photoUrl).placeholder(R.drawable.ic_header).into(photoView, new PhotoViewerCallback(this));
        }
    }

    /** A news card; the share buttons share a capture of it. */
    static class NewsView {
        final DownloadActivity activity;

        NewsView(DownloadActivity activity, NewsInfo newsInfo) {
            this.activity = activity;
            // With attach set to true, inflate returns the root, content itself, so the lookups
            // below search the whole frame that now holds the card.
            View card = LayoutInflater.from(activity).inflate(R.layout.view_news_card, activity.content, true);
            ((TextView) card.findViewById(R.id.newsTitleTv)).setText(newsInfo.getName());
            ((TextView) card.findViewById(R.id.news_description_tv)).setText(newsInfo.getDescription());
            Picasso.with(activity).load(newsInfo.getCoverUrl()).placeholder(R.drawable.ic_header)
                    .into((ImageView) card.findViewById(R.id.header_iv), new NewsViewCallback(this));
            // In news mode the frame and all four buttons get their listeners here, without
            // waiting for the cover to load.
            activity.content.setOnClickListener(new DownloadClick(activity));
            activity.whatsAppBtn.setOnClickListener(new WhatsappButtonListener(activity));
            activity.fbShareBtn.setOnClickListener(new FacebookButtonListener(activity));
            activity.shareBtn.setOnClickListener(new DefaultShareButtonListener(activity));
            activity.downloadBtn.setOnClickListener(new DownloadButtonListener(activity));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        content = (FrameLayout) findViewById(R.id.container_body);
        loadView = findViewById(R.id.loadView);
        shareLl = findViewById(R.id.share_ll);
        whatsAppBtn = findViewById(R.id.whatsapp_share_btn);
        fbShareBtn = findViewById(R.id.fb_share_btn);
        shareBtn = findViewById(R.id.share_btn);
        downloadBtn = findViewById(R.id.download_btn);
        // Views are bound first because both constructors read content and the buttons; equals is
        // called on the literal, so a missing extra falls to the photo viewer.
        if ("News".equals(getIntent().getStringExtra(EXTRA_CLASS_NAME))) {
            new NewsView(this, (NewsInfo) getIntent().getParcelableExtra("newsInfo"));
        } else {
            new PhotoViewer(this, getIntent().getStringExtra("PHOTO_URL"));
        }
    }

    /**
     * The bitmap exists only after loading, so the tap listener is attached here rather than in
     * the constructor; in news mode photoViewer is null and only the overlay changes.
     */
    void onImageLoaded() {
        loadView.setVisibility(View.GONE);
        if (photoViewer != null) {
            Bitmap bitmap = ((BitmapDrawable) photoViewer.photoView.getDrawable()).getBitmap();
            photoViewer.photoView.setOnPhotoTapListener(new PhotoTapListener(photoViewer, bitmap));
        }
    }

    /** Clears the saved user and starts over at the splash screen. */
    void goToSplash() {
        new PreferenceHelper(this).clearAll();
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to
        // screens of the cleared user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Toggles the share bar once storage may be written, else asks for it. */
    void requestStoragePermission() {
        // Below Android 6.0 the permission is granted at install, so the bar toggles at once;
        // request code 2 must match the check in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            toggleShareBar();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2) return;
        // An empty result array, as from an interrupted request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toggleShareBar();
        } else {
            AppUtils.showLongToast(this, "Cannot share image without storage permissions");
        }
    }

    private void toggleShareBar() {
        // Fades from opaque to clear when the bar is visible and the reverse otherwise; the
        // listener is picked from the old state before the flag flips.
        AlphaAnimation alpha = new AlphaAnimation(shareVisible ? 1 : 0, shareVisible ? 0 : 1);
        alpha.setDuration(500);
        alpha.setAnimationListener(shareVisible ? new HideShareAnimationListener(this) : new ShowShareAnimationListener(this));
        shareLl.startAnimation(alpha);
        shareVisible = !shareVisible;
    }

    void trackShare(String method) {
        // The content name is the className extra, so it is null when that extra is absent.
        com.crashlytics.android.answers.Answers.getInstance().logShare(new com.crashlytics.android.answers.ShareEvent()
                .putMethod(method)
                .putContentName(getIntent().getStringExtra(EXTRA_CLASS_NAME))
                .putContentType("Image"));
    }

    /** The picture or card as it is shown, without the share bar. */
    Bitmap captureContentView() {
        // Draws the frame at its laid-out size; a frame with zero width or height makes
        // createBitmap throw, so this needs a finished layout.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Uri insertImage(Bitmap bitmap) {
        // Stores the bitmap in the shared media store under the title "Title" with no description,
        // and parses the returned location into the URI that the share intents send.
        return Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null));
    }

    void shareImage(Bitmap bitmap) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, insertImage(bitmap));
        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
    }

    void shareToWhatsApp(Bitmap bitmap) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Bound to one package, so no chooser appears and an absent app raises
        // ActivityNotFoundException; the read-URI grant lets that app open the stored image.
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.via_fanfest));
        share.putExtra(Intent.EXTRA_STREAM, insertImage(bitmap));
        share.setType("image/jpeg");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            AppUtils.showLongToast(this, getString(R.string.whatsapp_not_installed));
        }
    }

    void shareToFacebook(Bitmap bitmap) {
        // A null share intent from AppUtils is taken to mean the app is absent; otherwise the SDK
        // dialog posts the bitmap as a single photo.
        if (AppUtils.getFacebookShareIntent(this) != null) {
            com.facebook.share.model.SharePhoto photo = new com.facebook.share.model.SharePhoto.Builder().setBitmap(bitmap).build();
            com.facebook.share.widget.ShareDialog.show(this, new com.facebook.share.model.SharePhotoContent.Builder().addPhoto(photo).build());
        } else {
            AppUtils.showLongToast(this, getString(R.string.facebook_not_installed));
        }
    }

    void saveToDownloads(Bitmap bitmap) {
        // The file name joins the app name with the current time as day, short month, an
        // apostrophe, two-digit year and 12-hour time with AM/PM, so two saves in the same minute
        // overwrite the same file.
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name)
                + "-" + new SimpleDateFormat("d MMM''yy h:mm a").format(new Date()) + ".jpg");
        // Try-with-resources closes the stream on both paths, and any exception shows
        // download_failed instead of the success toast.
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            AppUtils.showLongToast(this, getString(R.string.image_saved_in_downloads));
        } catch (Exception e) {
            AppUtils.showLongToast(this, getString(R.string.download_failed));
        }
    }
}
