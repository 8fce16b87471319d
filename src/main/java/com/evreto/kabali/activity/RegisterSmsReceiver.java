package com.evreto.kabali.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evreto.kabali.helper.AppUtils;

/**
 * Takes the "phoneNumber" extra once and registers the user with it.
 */
class RegisterSmsReceiver extends BroadcastReceiver {
    final RegisterActivity activity;

    RegisterSmsReceiver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("phoneNumber");
        // Acts only while pendingValue is empty, so the first non-empty number wins and later
        // broadcasts are ignored until verifyPhone starts a new try.
        if (TextUtils.isEmpty(activity.pendingValue)) {
            activity.pendingValue = message;
            // A missing or empty extra leaves pendingValue empty, so a later broadcast can still
            // succeed.
            if (TextUtils.isEmpty(activity.pendingValue)) {
                AppUtils.showLongToast(activity, "Phone number verification failed");
            } else {
                activity.registerUser(activity.pendingValue);
            }
        }
    }
}
