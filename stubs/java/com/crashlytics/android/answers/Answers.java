// Stand-in for Crashlytics Answers (not served by any registry): events are written to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logInvite(InviteEvent event) {
        Log.i("Answers", "invite " + event.method);
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", "custom " + event.name);
    }

    public void logShare(ShareEvent event) {
        Log.i("Answers", "share " + event.method + " " + event.contentName + " " + event.contentType);
    }
}
