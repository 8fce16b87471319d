package com.evreto.kabali.adapter;

import com.a.a.y;

import org.json.JSONObject;

class FanartSuccessListener implements y<JSONObject> {
    final FanartAdapter adapter;

    FanartSuccessListener(FanartAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void a(JSONObject response) {
        if(adapter.context != null){
        }
    }

}
