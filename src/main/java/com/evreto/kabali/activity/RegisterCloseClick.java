/*
 * The close tap does not finish the activity directly. It calls showIssuesDialog instead.
 */
package com.evreto.kabali.activity;

import android.view.View;

class RegisterCloseClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterCloseClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showIssuesDialog();
    }
}
