package com.evreto.kabali.fragment.fanart;

import com.evreto.kabali.R;

/**
 * Failed full load goes to showError: m or o give the network message, ac the timeout one,
 * anything else the server one.
 */
class MyFanartErrorListener implements com.a.a.x {
    final MyFanartFragment fragment;

    MyFanartErrorListener(MyFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.ad error) {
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
