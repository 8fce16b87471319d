package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;

class MemeListErrorListener implements x{
    final ThisWeekFanartFragment fragment;

    MemeListErrorListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(ad error) {

        if (fragment.j() == null || !fragment.o()) {
            return;
        }

        fragment.fab.setVisibility(View.INVISIBLE);


        if ((error instanceof m) || (error instanceof o)) {
            fragment.showError(R.drawable.ic_no_network, fragment.a(R.string.network_error));
        } else if (error instanceof ac) {
            fragment.showError(R.drawable.ic_time_out, fragment.a(R.string.timeout_error));
        } else {
            fragment.showError(R.drawable.ic_error, fragment.a(R.string.server_error));
        }

    }
}
