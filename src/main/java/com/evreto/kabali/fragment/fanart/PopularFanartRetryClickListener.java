/*
 * Clicking the retry view reruns checkNetworkAndLoad on the popular fanart fragment.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

class PopularFanartRetryClickListener implements View.OnClickListener {
    final PopularFanartFragment fragment;

    PopularFanartRetryClickListener(PopularFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.checkNetworkAndLoad();
    }
}
