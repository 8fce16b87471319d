// Stand-in for Fabric's Digits phone sign-in (not served by any registry).
package com.digits.sdk.android;

public class SessionManager {
    DigitsSession activeSession;

    public void clearActiveSession() {
        activeSession = null;
    }
}
