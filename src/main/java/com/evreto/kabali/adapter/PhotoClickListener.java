/*
 * Opens DownloadActivity to view a fan art image when the image is tapped, passing the same
 * address getView loaded into the row.
 */
package com.evreto.kabali.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evreto.kabali.activity.DownloadActivity;

class PhotoClickListener implements View.OnClickListener {
    final FanartAdapter adapter;
    final String imageUrl;

    PhotoClickListener(FanartAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DownloadActivity.class);
        Bundle bundle = new Bundle();
        // DownloadActivity gets the value "PhotoViewer" under EXTRA_CLASS_NAME and the image
        // address under "PHOTO_URL".
        bundle.putString(DownloadActivity.EXTRA_CLASS_NAME, "PhotoViewer");
        bundle.putString("PHOTO_URL", imageUrl);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
