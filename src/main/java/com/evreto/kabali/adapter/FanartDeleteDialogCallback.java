/*
 * Handles the fanart delete confirmation dialog. A positive answer calls deleteMeme on the adapter
 * with the listener's meme. A negative answer only runs the default button handling.
 */
package com.evreto.kabali.adapter;

import com.afollestad.materialdialogs.MaterialDialog;

class FanartDeleteDialogCallback extends MaterialDialog.ButtonCallback {
    final FanartDeleteListener clickListener;

    FanartDeleteDialogCallback(FanartDeleteListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void onPositive(MaterialDialog materialDialog) {
        super.onPositive(materialDialog);
        clickListener.adapter.deleteMeme(clickListener.info);

    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        super.onNegative(materialDialog);
    }
}
