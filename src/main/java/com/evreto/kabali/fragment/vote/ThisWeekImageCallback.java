package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.squareup.a.m;

class ThisWeekImageCallback implements m {

    final ThisWeekContestFragment fragment;

    ThisWeekImageCallback(ThisWeekContestFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * questionIv is shown only once a() is called; b() changes nothing.
     */
    @Override
    public void a() {
        fragment.questionIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void b() {

    }

}
