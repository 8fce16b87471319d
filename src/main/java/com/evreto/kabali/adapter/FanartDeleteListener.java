/*
 * Click handler for a fanart delete control. It opens a Yes/No dialog titled with the app name and
 * passes itself to FanartDeleteDialogCallback, which reads its adapter and info on confirmation.
 */
package com.evreto.kabali.adapter;

import android.view.View;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.model.MemeInfo;

class FanartDeleteListener implements View.OnClickListener{
    /**
     * Package-visible so FanartDeleteDialogCallback can read both fields.
     */
    final MemeInfo info;
    final FanartAdapter adapter;

    FanartDeleteListener(FanartAdapter adapter, MemeInfo info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showTwoButtonDialog(adapter.context, adapter.context.getString(R.string.app_name),
                "Are you sure you want to delete your fanart ?",
                R.mipmap.ic_launcher, "Yes", "No", new FanartDeleteDialogCallback(this));
    }
}
