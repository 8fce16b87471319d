/*
 * Starts a login only when validateInput accepts the form, and otherwise the tap does nothing
 * here.
 */
package com.evreto.kabali.activity;

import android.view.View;

class LoginClick implements View.OnClickListener {
    final LoginActivity activity;

    LoginClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            activity.login();
        }
    }
}
