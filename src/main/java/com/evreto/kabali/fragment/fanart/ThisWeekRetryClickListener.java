/*
 * Retry button handler that calls loadContent on ThisWeekFanartFragment directly, leaving the
 * isLoading flag untouched.
 */
package com.evreto.kabali.fragment.fanart;

import android.view.View;

class ThisWeekRetryClickListener implements View.OnClickListener {
    final ThisWeekFanartFragment fragment;
    ThisWeekRetryClickListener(ThisWeekFanartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.loadContent();
    }
}
