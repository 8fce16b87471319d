/*
 * Button handler for the login prompt that ParticipateClickListener shows. The positive button
 * wipes local state and restarts at SplashActivity; the negative button adds nothing to the base
 * behaviour.
 */
package com.evreto.kabali.fragment.vote;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.PreferenceHelper;

class LoginDialogCallback extends MaterialDialog.ButtonCallback {

    final ParticipateClickListener owner;

    LoginDialogCallback(ParticipateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

        PreferenceHelper helper = new PreferenceHelper(owner.fragment.getActivity());
        // Every stored preference is cleared before the restart, so the splash screen finds no
        // saved user.
        helper.clearAll();

        owner.fragment.getActivity().finish();

        Intent intent = new Intent(owner.fragment.getActivity(), SplashActivity.class);
        owner.fragment.startActivity(intent);

    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }

}
