// Stand-in for Fabric's Digits phone sign-in (not served by any registry).
package com.digits.sdk.android;

public class DigitsAuthConfig {
    final AuthCallback callback;
    final String phoneNumber;

    DigitsAuthConfig(AuthCallback callback, String phoneNumber) {
        this.callback = callback;
        this.phoneNumber = phoneNumber;
    }

    public static class Builder {
        private AuthCallback callback;
        private String phoneNumber;

        public Builder withAuthCallBack(AuthCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public DigitsAuthConfig build() {
            return new DigitsAuthConfig(callback, phoneNumber);
        }
    }
}
