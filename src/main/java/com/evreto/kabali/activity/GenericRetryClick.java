/*
 * Reruns the activity's loadContent on each tap, for the retry hint shown with errors.
 */
package com.evreto.kabali.activity;

import android.view.View;

class GenericRetryClick implements View.OnClickListener {
    final GenericActivity activity;

    GenericRetryClick(GenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadContent();
    }
}
