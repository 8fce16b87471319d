/*
 * Checks the upload form when the submit view is clicked, and asks for upload confirmation only if
 * the check passes.
 */
package com.evreto.kabali.activity;

import android.view.View;

class FanartSubmitClickListener implements View.OnClickListener {
    private final FanartUploadActivity activity;

    FanartSubmitClickListener(FanartUploadActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // If validation fails, the click does nothing more here, and no confirmation dialog
        // appears.
        if(activity.validateInput())
            activity.showUploadConfirmation();
    }
}
