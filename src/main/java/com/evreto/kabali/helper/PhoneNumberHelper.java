package com.evreto.kabali.helper;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneNumberHelper {

    public static final String TAG = PhoneNumberHelper.class.getSimpleName();

    public static String getPhoneNumber(Context context) {
        String phoneNumber = null;

        if (context != null) {
            TelephonyManager tMgr = (TelephonyManager)
                    context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            phoneNumber = tMgr.getLine1Number();
        }
        return phoneNumber;
    }
}
