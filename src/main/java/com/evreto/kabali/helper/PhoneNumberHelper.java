/*
 * Reads the device's own line number and measures the length of a phone number's country code with
 * libphonenumber.
 */
package com.evreto.kabali.helper;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class PhoneNumberHelper {

    public static final String TAG = PhoneNumberHelper.class.getSimpleName();

    /**
     * Returns null for a null context; getLine1Number itself may return null or an empty string
     * when the number isn't known to the device.
     */
    public static String getPhoneNumber(Context context) {
        String phoneNumber = null;

        if (context != null) {
            TelephonyManager tMgr = (TelephonyManager)
                    context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            phoneNumber = tMgr.getLine1Number();
        }
        return phoneNumber;
    }

    /** The number of digits of a "+" prefixed number's country code; 2 where the number can't be read. */
    public static int getCountryCodeLength(String phoneNumber) {
        try {
            // With no default region, only numbers starting with "+" parse: "+919876543210" has
            // country code 91, giving "91".length() = 2, and "+15551234567" gives 1; a number
            // without "+" throws and yields 2.
            return String.valueOf(PhoneNumberUtil.getInstance().parse(phoneNumber, null).getCountryCode()).length();
        } catch (NumberParseException e) {
            return 2;
        }
    }
}
