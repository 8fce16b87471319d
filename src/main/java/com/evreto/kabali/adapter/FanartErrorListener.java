package com.evreto.kabali.adapter;

import com.a.a.ac;
import com.a.a.ad;
import com.a.a.m;
import com.a.a.o;
import com.a.a.x;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

class FanartErrorListener implements x {
    final FanartAdapter adapter;

    FanartErrorListener(FanartAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void a(ad volleyError) {
        if(adapter.context != null){
            if(volleyError instanceof m || volleyError instanceof o){
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.network_error));
            }else if(volleyError instanceof ac){
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.timeout_error));
            }else {
                AppUtils.showLongToast(adapter.context, adapter.context.getString(R.string.server_error));
            }
        }

    }


}
