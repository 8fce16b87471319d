package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * Maps a failed request to one of three toast messages and hides the progress bar.
 */
class FanartErrorListener implements x {
    final PopularFanartFragment fragment;
    FanartErrorListener(PopularFanartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void a(ad error) {
        // Every toast below takes fragment.j() as its context, so nothing runs while it is null or
        // fragment.o() is false.
        if (fragment.j() == null || !fragment.o())
            return;
        // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
        fragment.mProgressBar.setVisibility(View.INVISIBLE);

        if ((error instanceof m) || (error instanceof o))
            AppUtils.showLongToast(fragment.j(),fragment.a(R.string.network_error));
        else if (error instanceof ac)
            AppUtils.showLongToast(fragment.j(),fragment.a(R.string.timeout_error));
        else{
            // Any other error class, including ones not checked above, falls through to the server
            // message.
            AppUtils.showLongToast(fragment.j(),fragment.a(R.string.server_error));
        }
    }
}
