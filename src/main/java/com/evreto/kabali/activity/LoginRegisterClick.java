/*
 * Opens RegisterActivity on top of the login screen, which stays open so back returns to it; the
 * whatType extra marks the run as a new registration.
 */
package com.evreto.kabali.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the registration of a new user.
 */
class LoginRegisterClick implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("whatType", RegisterActivity.TYPE_NEW_REGISTRATION);
        activity.startActivity(intent);
    }
}
