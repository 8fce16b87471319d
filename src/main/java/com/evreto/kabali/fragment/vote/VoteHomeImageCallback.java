package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.squareup.a.m;

class VoteHomeImageCallback implements m {

    final VoteHomeFragment fragment;

    VoteHomeImageCallback(VoteHomeFragment fragment) {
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
