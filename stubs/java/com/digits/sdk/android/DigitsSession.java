// Stand-in for Fabric's Digits phone sign-in (not served by any registry).
package com.digits.sdk.android;

public class DigitsSession {
    final String phoneNumber;

    DigitsSession(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
