/*
 * Click handler for an option's vote button. With a network available, it asks for confirmation in
 * a two-button dialog that names the option and warns the vote can't be changed. Without one, it
 * shows a toast. VoteDialogCallback handles the confirmation.
 */
package com.evreto.kabali.adapter;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.OptionInfo;

class VoteClickListener implements View.OnClickListener{
    final OptionInfo option;
    final OptionsAdapter options;


    VoteClickListener(OptionsAdapter options, OptionInfo option){
        this.options = options;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // The check runs only at click time; the connection can still drop before submitVote sends
        // the request.
        if (AppUtils.isNetworkAvailable(options.context)) {
            AppUtils.showTwoButtonDialog(options.context, options.context.getString(R.string.app_name),
                    "Are you sure you want to vote for "+option.getName()+" ? You cannot change later.",
                    R.mipmap.ic_launcher, options.context.getString(R.string.logout_yes), options.context.getString(R.string.logout_no), new VoteDialogCallback(this));
        } else {
            AppUtils.showLongToast(options.context, "Please connect to internet and try again");
        }

    }
}
