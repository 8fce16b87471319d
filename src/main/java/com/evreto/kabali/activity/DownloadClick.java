/*
 * Handles a download tap. A user whose saved mobile is "715" is asked to log in or register, and
 * any other user goes on to the storage permission request.
 */
package com.evreto.kabali.activity;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class DownloadClick implements View.OnClickListener {
    final DownloadActivity activity;

    DownloadClick(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if ("715".equals(AppUtils.getSavedUser(activity).getMobile())) {
            // The dialog callback gets this listener instance, and downloading waits for a later
            // tap.
            AppUtils.showTwoButtonDialog(activity, activity.getString(R.string.app_name), "You need to login or register to share/download this content.", R.mipmap.ic_launcher, "Login/Register", "Cancel",
                    new GenericDialogCallback(DownloadClick.this));
        } else {
            activity.requestStoragePermission();
        }
    }
}
