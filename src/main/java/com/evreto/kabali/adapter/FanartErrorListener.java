/*
 * Volley error handler for fanart requests. It turns the failure type into one of three long
 * toasts (network, timeout or server), and shows nothing when the adapter has no context.
 */
package com.evreto.kabali.adapter;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class FanartErrorListener implements Response.ErrorListener {
    final FanartAdapter adapter;

    FanartErrorListener(FanartAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if(adapter.context != null){
            // In Volley, NoConnectionError extends NetworkError, so both arrive at this branch.
            // Any error that is neither this nor a timeout, such as a parse or auth error, falls
            // through to the server message.
            if(volleyError instanceof NetworkError || volleyError instanceof NoConnectionError){
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.network_error));
            }else if(volleyError instanceof TimeoutError){
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.timeout_error));
            }else {
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.server_error));
            }
        }

    }


}
