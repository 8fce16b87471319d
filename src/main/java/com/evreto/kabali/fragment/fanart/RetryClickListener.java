/*
 * Click handler that, like ErrorRetryClickListener, sends taps to the fragment's
 * requestStoragePermissionThenUpload and ignores the clicked view.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

class RetryClickListener implements View.OnClickListener{
    final ThisWeekFanartFragment fragment;

    RetryClickListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.requestStoragePermissionThenUpload();

    }
}
