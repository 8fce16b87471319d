package com.evreto.kabali.fragment.fanart;

import com.afollestad.materialdialogs.f;
import com.afollestad.materialdialogs.l;

class DialogCallbackAdapter extends l{
    final ThisWeekFanartFragment fragment;

    DialogCallbackAdapter(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void b(f dialog) {
        super.b(dialog);

    }
}
