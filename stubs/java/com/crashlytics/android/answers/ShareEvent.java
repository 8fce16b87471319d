// Stand-in for Crashlytics Answers (not served by any registry).
package com.crashlytics.android.answers;

public class ShareEvent {
    String method, contentName, contentType;

    public ShareEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public ShareEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ShareEvent putContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }
}
