/*
 * Passes the activity's currentUser to validateAndSubmit on each tap, so that user object is what
 * gets checked and sent.
 */
package com.evreto.kabali.activity;

import android.view.View;

class RegisterAccountClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterAccountClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateAndSubmit(activity.currentUser);
    }
}
