/*
 * Returns the text decoded from FABScrollBehavior's prefix followed by PushReceiver's suffix, read
 * as one Base64 string; new String uses the platform default charset.
 */
package com.evreto.kabali.helper;

import android.util.Base64;

public class SplitValueDecoder
{

    public static String getDecodedValue()
    {
        return new String(
                Base64.decode(FABScrollBehavior.getEncodedPrefix() + PushReceiver.getEncodedSuffix(),
                        Base64.DEFAULT));
    }
}
