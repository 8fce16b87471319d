package com.evreto.kabali.adapter;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;

class FanartDeleteDialogCallback extends l {
    final FanartDeleteListener clickListener;

    FanartDeleteDialogCallback(FanartDeleteListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void b(f materialDialog) {
        super.b(materialDialog);
        clickListener.adapter.deleteMeme(clickListener.info);

    }

    @Override
    public void c(f materialDialog) {
        super.c(materialDialog);
    }
}
