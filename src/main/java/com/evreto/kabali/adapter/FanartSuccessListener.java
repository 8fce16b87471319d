/*
 * Volley success listener for fanart requests that keeps the FanartAdapter whose context it checks
 * on each response.
 */
package com.evreto.kabali.adapter;

import com.android.volley.Response;

import org.json.JSONObject;

class FanartSuccessListener implements Response.Listener<JSONObject> {
    final FanartAdapter adapter;

    FanartSuccessListener(FanartAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(adapter.context != null){
        }
    }

}
