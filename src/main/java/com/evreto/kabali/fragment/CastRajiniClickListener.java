/*
 * Handles taps on the cast page header image by opening the fanart screen for one fixed name
 * through CastFragment.openFanart.
 */
package com.evreto.kabali.fragment;

import android.view.View;

class CastRajiniClickListener implements View.OnClickListener {
    final CastFragment fragment;

    CastRajiniClickListener(CastFragment castFragment) {
        fragment = castFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openFanart("Rajinikanth");
    }
}
