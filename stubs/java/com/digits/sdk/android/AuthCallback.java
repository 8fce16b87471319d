// Stand-in for Fabric's Digits phone sign-in (not served by any registry).
package com.digits.sdk.android;

public interface AuthCallback {

    void success(DigitsSession session, String phoneNumber);

    void failure(DigitsException exception);
}
