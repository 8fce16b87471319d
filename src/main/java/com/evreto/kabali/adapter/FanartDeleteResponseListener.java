package com.evreto.kabali.adapter;

import com.a.a.y;
import com.evreto.kabali.model.MemeInfo;

import org.json.JSONObject;

class FanartDeleteResponseListener implements y<JSONObject> {
    final MemeInfo info;
    final FanartAdapter adapter;

    FanartDeleteResponseListener(FanartAdapter adapter, MemeInfo info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void a(JSONObject response) {
        if(adapter.context != null){
            adapter.memes.remove(info);
            adapter.notifyDataSetChanged();
        }
    }

}
