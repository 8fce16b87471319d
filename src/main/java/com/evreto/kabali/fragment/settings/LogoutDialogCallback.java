/*
 * Handles the logout confirm dialog opened by SettingsFragment: the positive button clears all
 * saved preferences, starts SplashActivity and finishes the current activity, while the negative
 * button only does the default.
 */
package com.evreto.kabali.fragment.settings;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.PreferenceHelper;

class LogoutDialogCallback extends MaterialDialog.ButtonCallback {
    final SettingsFragment fragment;
    LogoutDialogCallback(SettingsFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        PreferenceHelper userData = new PreferenceHelper(fragment.getActivity());
        userData.clearAll();
        Intent restartIntent = new Intent(fragment.getActivity(), SplashActivity.class);
        // These are the same steps as the no-dialog branch of SettingsFragment.logout.
        fragment.startActivity(restartIntent);
        fragment.getActivity().finish();
    }
    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
