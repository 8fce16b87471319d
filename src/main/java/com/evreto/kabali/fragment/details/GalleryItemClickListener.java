/*
 * Opens the images of a tapped gallery. The row position picks an item from the fragment's
 * galleries list, its URL string is split as CSV, and the parts go to GalleryActivity as a string
 * list extra named "imageArray".
 */
package com.evreto.kabali.fragment.details;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evreto.kabali.activity.GalleryActivity;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

// Item click listener for the list item
class GalleryItemClickListener implements OnItemClickListener {
    final GalleryListFragment fragment;

    GalleryItemClickListener(GalleryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View v) {
        Intent intent = new Intent(fragment.getActivity(), GalleryActivity.class);
        // The position indexes fragment.galleries directly, and the adapter is built on that same
        // list, so the two stay in step.
        String[] banners = AppUtils.splitCsv(fragment
                .galleries
                .get(position)
                .getUrl());
        // A null or empty split makes the tap do nothing.
        if (banners != null && banners.length != 0) {
            intent.putStringArrayListExtra("imageArray", new ArrayList<>(Arrays.asList(banners)));
            fragment.startActivity(intent);
        }
    }
}
