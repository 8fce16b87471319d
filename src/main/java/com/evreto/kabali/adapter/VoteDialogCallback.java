package com.evreto.kabali.adapter;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;

class VoteDialogCallback extends l {
    final VoteClickListener clickListener;

    VoteDialogCallback(VoteClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void b(f materialDialog) {
        super.b(materialDialog);
        clickListener.options.submitVote(clickListener.option.getId());

    }

    @Override
    public void c(f materialDialog) {
        super.c(materialDialog);
    }
}
