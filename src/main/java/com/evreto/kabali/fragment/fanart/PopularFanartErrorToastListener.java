package com.evreto.kabali.fragment.fanart;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

/**
 * For a failed next-page load: hides mProgressBar and toasts instead of calling showError, so
 * loaded items stay visible.
 */
class PopularFanartErrorToastListener implements com.a.a.x {
    final PopularFanartFragment fragment;

    PopularFanartErrorToastListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.ad error) {
        if (this.fragment.j() == null || !this.fragment.o()) {
            return;
        }
        this.fragment.mProgressBar.setVisibility(View.INVISIBLE);
        // Same type mapping as the panel handler: m or o network, ac timeout, anything else
        // server.
        if ((error instanceof com.a.a.m) || (error instanceof com.a.a.o)) {
            AppUtils.showLongToast(this.fragment.j(), this.fragment.a(R.string.network_error));
        } else if (error instanceof com.a.a.ac) {
            AppUtils.showLongToast(this.fragment.j(), this.fragment.a(R.string.timeout_error));
        } else {
            AppUtils.showLongToast(this.fragment.j(), this.fragment.a(R.string.server_error));
        }
    }
}
