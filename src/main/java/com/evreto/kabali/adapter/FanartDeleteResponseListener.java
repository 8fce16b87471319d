/*
 * Volley success handler for a fanart delete request. It removes that meme from the adapter's list
 * and redraws the whole list.
 */
package com.evreto.kabali.adapter;

import com.android.volley.Response;
import com.evreto.kabali.model.MemeInfo;

import org.json.JSONObject;

class FanartDeleteResponseListener implements Response.Listener<JSONObject> {
    final MemeInfo info;
    final FanartAdapter adapter;

    FanartDeleteResponseListener(FanartAdapter adapter, MemeInfo info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onResponse(JSONObject response) {
        // When the adapter has no context, the list is left unchanged.
        if(adapter.context != null){
            adapter.memes.remove(info);
            adapter.notifyDataSetChanged();
        }
    }

}
