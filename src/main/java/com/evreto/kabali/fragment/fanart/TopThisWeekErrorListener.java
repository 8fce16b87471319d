package com.evreto.kabali.fragment.fanart;

import com.evreto.kabali.R;

/**
 * Handles a failed full load: the result always goes to showError, never a toast.
 */
class TopThisWeekErrorListener implements com.a.a.x {
    final TopThisWeekFanartFragment fragment;

    TopThisWeekErrorListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.ad error) {
        // The response can arrive after j() is null or o() is false; no views are touched then.
        if (this.fragment.j() == null || !this.fragment.o()) {
            return;
        }
        if ((error instanceof com.a.a.m) || (error instanceof com.a.a.o)) {
            this.fragment.showError(R.drawable.ic_no_network, this.fragment.a(R.string.network_error));
        } else if (error instanceof com.a.a.ac) {
            this.fragment.showError(R.drawable.ic_time_out, this.fragment.a(R.string.timeout_error));
        } else {
            this.fragment.showError(R.drawable.ic_error, this.fragment.a(R.string.server_error));
        }
    }
}
