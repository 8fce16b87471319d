/*
 * Positive-button callback for a MaterialDialog that only runs the library's default
 * ButtonCallback behaviour. The stored fragment is not read by it.
 */
package com.evreto.kabali.fragment.fanart;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogCallbackAdapter extends MaterialDialog.ButtonCallback{
    final ThisWeekFanartFragment fragment;

    DialogCallbackAdapter(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

    }
}
