/*
 * Finishes the Launcher activity when the bound view is tapped.
 */
package com.evreto.kabali.activity;

import android.view.View;

class LauncherCloseClick implements View.OnClickListener {
    final Launcher activity;

    LauncherCloseClick(Launcher activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
