/*
 * Ends a failed vote request by closing the progress dialog the vote opened and showing a long
 * toast chosen by the Volley error type.
 */
package com.evreto.kabali.adapter;

import android.app.ProgressDialog;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class OptionVoteErrorListener implements Response.ErrorListener {
    final ProgressDialog progressDialog;
    final OptionsAdapter adapter;
    OptionVoteErrorListener(OptionsAdapter adapter, ProgressDialog progressDialog ){
        this.adapter = adapter;
        this.progressDialog = progressDialog;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Dismissed first, so the dialog closes on every branch.
        progressDialog.dismiss();
        // Network and no-connection errors share one message, timeouts get their own, and every
        // other error, such as a server or parse failure, shows server_error.
        if(volleyError instanceof NetworkError || volleyError instanceof NoConnectionError){
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.network_error));
        }else if(volleyError instanceof TimeoutError){
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.timeout_error));
        }else {
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.server_error));
        }
    }


}
