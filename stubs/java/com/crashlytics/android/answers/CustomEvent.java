// Stand-in for Crashlytics Answers (not served by any registry).
package com.crashlytics.android.answers;

public class CustomEvent {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
