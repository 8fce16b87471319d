/*
 * Pages through a list of image URLs, one zoomable PhotoView per page. For each page,
 * instantiateItem starts a Picasso load with a placeholder and wires a load callback and a tap
 * listener that share a one-element drawable array. The callback fills the array on success, and
 * the listener reads it to get the bitmap to share. logout is reached from the login dialog
 * callback.
 */
package com.evreto.kabali.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.PreferenceHelper;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

class GalleryPagerAdapter extends android.support.v4.view.PagerAdapter {
    ArrayList<String> imageUrls;
    Context context;

    /**
     * activity serves logout and the listeners, while context is used for the Picasso loads.
     */
    public GalleryPagerAdapter(GalleryActivity galleryActivity, ArrayList<String> urls, Context context) {
        activity = galleryActivity;
        this.imageUrls = urls;
        this.context = context;
    }

    final void logout() {
        new PreferenceHelper(activity).clearAll();
        Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so back from the splash screen
        // cannot return to the gallery.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
    final GalleryActivity activity;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Shared between the load callback and the tap listener
        BitmapDrawable[] drawables = new BitmapDrawable[1];
        final PhotoView photoView = new PhotoView(container.getContext());

        com.squareup.picasso.Picasso.with(context).load(imageUrls.get(position)).placeholder(R.drawable.ic_header).into(photoView, new GalleryImageLoadCallback(this, drawables, photoView));

        photoView.setOnPhotoTapListener(new GalleryPhotoTapListener(this, drawables));

        // Now just add PhotoView to ViewPager and return it
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the URL list, and positions index it directly.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the PhotoView itself as the page key, and
        // destroyItem removes that same view.
        return view == object;
    }
}
