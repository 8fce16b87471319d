/*
 * Handles the vote confirmation dialog. A positive answer submits the clicked option's id through
 * its OptionsAdapter. A negative answer only runs the default button handling.
 */
package com.evreto.kabali.adapter;

import com.afollestad.materialdialogs.MaterialDialog;

class VoteDialogCallback extends MaterialDialog.ButtonCallback {
    final VoteClickListener clickListener;

    VoteDialogCallback(VoteClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void onPositive(MaterialDialog materialDialog) {
        super.onPositive(materialDialog);
        // submitVote shows the progress dialog and queues the vote request.
        clickListener.options.submitVote(clickListener.option.getId());

    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        super.onNegative(materialDialog);
    }
}
