package com.evreto.kabali.fragment.vote;

import android.content.Intent;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.PreferenceHelper;

class LoginDialogCallback extends l {

    final ParticipateClickListener owner;

    LoginDialogCallback(ParticipateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void b(f dialog) {
        super.b(dialog);

        // Clears stored preferences, finishes the current activity and starts SplashActivity, so
        // the user can log in or register.
        PreferenceHelper helper = new PreferenceHelper(owner.fragment.getActivity());
        helper.clearAll();

        owner.fragment.getActivity().finish();

        Intent intent = new Intent(owner.fragment.getActivity(), SplashActivity.class);
        owner.fragment.startActivity(intent);

    }

    /**
     * Cancel does nothing beyond the superclass call.
     */
    @Override
    public void c(f dialog) {
        super.c(dialog);
    }

}
