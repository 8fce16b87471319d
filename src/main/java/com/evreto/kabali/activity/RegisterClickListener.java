/*
 * Starts phone verification on the registration screen when the attached view is clicked.
 */
package com.evreto.kabali.activity;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterClickListener(RegisterActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.verifyPhone();
    }
}
