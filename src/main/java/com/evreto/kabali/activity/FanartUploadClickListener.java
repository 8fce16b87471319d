/*
 * Shows the fan art rules, owned by the upload activity, when the attached view is clicked.
 * Nothing is uploaded on this path.
 */
package com.evreto.kabali.activity;

import android.view.View;

import com.evreto.kabali.helper.AppUtils;

class FanartUploadClickListener implements View.OnClickListener {

    private final FanartUploadActivity activity;

    FanartUploadClickListener(FanartUploadActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showFanartRules(activity);
    }
}
