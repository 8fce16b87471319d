/*
 * Opens GalleryActivity for a tapped gallery row and passes that gallery's image URLs as a string
 * list under "imageArray".
 */
package com.evreto.kabali.fragment.gallery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evreto.kabali.activity.GalleryActivity;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

class ToplistItemClickListener implements OnItemClickListener {
    final GalleryFragment fragment;

    ToplistItemClickListener(GalleryFragment topListFragment) {
        fragment = topListFragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View view) {
        Intent intent = new Intent(fragment.getActivity(), GalleryActivity.class);
        // The tapped position indexes fragment.galleries directly. The row's URL value is a single
        // string that AppUtils.splitCsv turns into an array.
        String csvUrls = fragment.galleries.get(position).getUrl();
        String[] urls = AppUtils.splitCsv(csvUrls);

        // A null or empty split result starts nothing, so a tap on a gallery with no URLs is
        // ignored.
        if (urls != null && urls.length != 0) {
            intent.putStringArrayListExtra("imageArray", new ArrayList<>(Arrays.asList(urls)));
            fragment.startActivity(intent);
        }
    }
}
