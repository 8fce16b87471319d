/*
 * Handles the participate button on the vote home screen. A user whose stored mobile equals "715"
 * gets a login-or-register dialog handled by LoginDialogCallback; anyone else opens
 * FanartActivity.
 */
package com.evreto.kabali.fragment.vote;

import android.content.Intent;
import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.FanartActivity;
import com.evreto.kabali.helper.AppUtils;

class ParticipateClickListener implements View.OnClickListener {

    final VoteHomeFragment fragment;

    ParticipateClickListener(VoteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // getMobile() must not return null here, or equals throws.
        if (fragment.user.getMobile().equals("715")) {

            AppUtils.showTwoButtonDialog(fragment.getActivity(), fragment.getActivity().getString(R.string.app_name),
                    "You need to login or register in order participate in Vote & Win contest", R.mipmap.ic_launcher,
                    "Login/Register", "Cancel", new LoginDialogCallback(this));

        } else {

            Intent intent = new Intent(fragment.getActivity(), FanartActivity.class);
            intent.putExtra("whatContest", 3);
            fragment.startActivity(intent);

        }

    }

}
