package com.evreto.kabali.fragment.vote;

import android.view.View;

import com.squareup.picasso.Callback;

class VoteHomeImageCallback implements Callback {

    final VoteHomeFragment fragment;

    VoteHomeImageCallback(VoteHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * questionIv is shown only once onSuccess() is called; onError() changes nothing.
     */
    @Override
    public void onSuccess() {
        fragment.questionIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {

    }

}
