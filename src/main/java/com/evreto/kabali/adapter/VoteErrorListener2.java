package com.evreto.kabali.adapter;

import android.app.ProgressDialog;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class VoteErrorListener2 implements x {
    final ProgressDialog progressDialog;
    final OptionsAdapter adapter;
    VoteErrorListener2(OptionsAdapter adapter, ProgressDialog progressDialog ){
        this.adapter = adapter;
        this.progressDialog = progressDialog;
    }
    @Override
    public void a(ad volleyError) {
        progressDialog.dismiss();
        if(volleyError instanceof m || volleyError instanceof o){
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.network_error));
        }else if(volleyError instanceof ac){
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.timeout_error));
        }else {
            AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.server_error));
        }
    }


}
