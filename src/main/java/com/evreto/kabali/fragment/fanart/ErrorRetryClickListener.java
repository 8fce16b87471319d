/*
 * Click handler that sends a tap on its view to the fragment's requestStoragePermissionThenUpload
 * and ignores which view was clicked.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener{
    final ThisWeekFanartFragment fragment;

    ErrorRetryClickListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.requestStoragePermissionThenUpload();
    }
}
