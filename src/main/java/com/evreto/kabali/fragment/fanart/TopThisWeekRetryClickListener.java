/*
 * Clicking the retry view reruns checkNetworkAndLoad on this week's top fanart fragment.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

class TopThisWeekRetryClickListener implements View.OnClickListener {
    final TopThisWeekFanartFragment fragment;

    TopThisWeekRetryClickListener(TopThisWeekFanartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.checkNetworkAndLoad();
    }
}
