package com.evreto.kabali.fragment.settings;

import android.content.Intent;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.PreferenceHelper;

/**
 * Handles the two buttons of the logout confirm dialog.
 */
class LogoutDialogCallback extends l {
    final SettingsFragment fragment;
    LogoutDialogCallback(SettingsFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void b(f dialog) {
        super.b(dialog);
        PreferenceHelper userData = new PreferenceHelper(fragment.j());
        userData.clearAll();
        Intent restartIntent = new Intent(fragment.j(), SplashActivity.class);
        fragment.a(restartIntent);
        fragment.j().finish();
    }
    @Override
    public void c(f dialog) {
        super.c(dialog);
    }
}
