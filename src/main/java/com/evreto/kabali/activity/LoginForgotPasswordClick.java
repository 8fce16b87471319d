/*
 * Opens ForgotPasswordActivity from the login screen. LoginActivity is not finished, so back
 * returns to it.
 */
package com.evreto.kabali.activity;

import android.content.Intent;
import android.view.View;

class LoginForgotPasswordClick implements View.OnClickListener {
    final LoginActivity activity;

    LoginForgotPasswordClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }
}
