/*
 * Reacts to a broadcast carrying a "phoneNumber" extra on the forgot-password screen. The number
 * is stored in the activity's categoryId field and, if non-empty, used to reset the password. An
 * empty number raises a failure toast instead.
 */
package com.evreto.kabali.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evreto.kabali.helper.AppUtils;

class PhoneNumberReceiver extends BroadcastReceiver
{

    final ForgotPasswordActivity activity;

    PhoneNumberReceiver(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onReceive(Context context, Intent intent)
    {
        String phoneNumber = intent.getStringExtra("phoneNumber");
        // Only the first verified number of each check is handled
        if (TextUtils.isEmpty(activity.categoryId))
        {
            activity.categoryId = phoneNumber;
            // An empty or missing extra leaves categoryId empty again, so a later broadcast is
            // still acted on.
            if (TextUtils.isEmpty(activity.categoryId))
            {
                AppUtils.showLongToast(activity, "Phone number verification failed");
            }
            else
            {
                activity.resetPassword(activity.categoryId);
            }
        }
    }
}
