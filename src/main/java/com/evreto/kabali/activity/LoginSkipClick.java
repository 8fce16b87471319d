package com.evreto.kabali.activity;

import android.content.Intent;
import android.view.View;

import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.UserModel;

/**
 * Goes on as a guest: the saved mobile "715" is what the app checks for a user who has not logged in.
 */
class LoginSkipClick implements View.OnClickListener {
    final LoginActivity activity;

    LoginSkipClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.saveUser(new UserModel(0, "Guest", "715", "", null, null, false, false), activity);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
