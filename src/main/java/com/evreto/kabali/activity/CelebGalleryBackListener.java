/*
 * Routes a click on the gallery screen through the activity's own back handling, as if Back were
 * pressed.
 */
package com.evreto.kabali.activity;

import android.view.View;

class CelebGalleryBackListener implements View.OnClickListener
{
    final CelebGalleryActivity activity;

    CelebGalleryBackListener(CelebGalleryActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
