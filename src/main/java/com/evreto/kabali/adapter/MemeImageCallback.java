/*
 * Receives the outcome of loading a fan art image into a row and sets the image fully opaque once
 * it loads.
 */
package com.evreto.kabali.adapter;

import com.squareup.picasso.Callback;

class MemeImageCallback implements Callback {
    final FanartAdapter adapter;
    final FanartAdapter$ViewHolder holder;

    MemeImageCallback(FanartAdapter adapter, FanartAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        // holder is the row that started the load, so a recycled row can receive this call for the
        // load it began.
        holder.memeIV.setAlpha(1f);
    }

    @Override
    public void onError() {

    }
}
