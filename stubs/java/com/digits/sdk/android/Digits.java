// Stand-in for Fabric's Digits phone sign-in (not served by any registry). It sends no SMS: authenticate()
// reports the number it was given as verified, through the app's callback.
package com.digits.sdk.android;

public class Digits {
    private static final SessionManager SESSION_MANAGER = new SessionManager();

    public static SessionManager getSessionManager() {
        return SESSION_MANAGER;
    }

    public static void authenticate(DigitsAuthConfig config) {
        DigitsSession session = new DigitsSession(config.phoneNumber);
        SESSION_MANAGER.activeSession = session;
        config.callback.success(session, config.phoneNumber);
    }
}
