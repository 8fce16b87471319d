/*
 * Reads celebName from the fragment at click time, so the gallery opens for whoever is shown then,
 * and passes it as the celebName extra that CelebGalleryActivity reads.
 */
package com.evreto.kabali.fragment;

import android.content.Intent;
import android.view.View;

import com.evreto.kabali.activity.CelebGalleryActivity;

/**
 * Opens the server's picture albums of the celebrity whose details are shown.
 */
class CelebPictureClickListener implements View.OnClickListener {
    final DetailsFragment fragment;

    CelebPictureClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CelebGalleryActivity.class);
        intent.putExtra("celebName", fragment.celebName);
        fragment.startActivity(intent);
    }
}
