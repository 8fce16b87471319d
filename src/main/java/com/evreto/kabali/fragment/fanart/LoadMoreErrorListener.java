package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class LoadMoreErrorListener implements x {
    final ThisWeekFanartFragment fragment;

    LoadMoreErrorListener(ThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ad error) {

        if (fragment.j() == null || !fragment.o()) {
            return;
        }

        fragment.mProgressBar.setVisibility(View.INVISIBLE);



        if ((error instanceof m) || (error instanceof o)) {
            AppUtils.showLongToast(fragment.j(), fragment.a(R.string.network_error));
        } else if (error instanceof ac) {
            AppUtils.showLongToast(fragment.j(), fragment.a(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(fragment.j(), fragment.a(R.string.server_error));
        }
    }
}
