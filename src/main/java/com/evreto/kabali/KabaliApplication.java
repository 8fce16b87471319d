package com.evreto.kabali;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.digits.sdk.android.AuthCallback;
import com.facebook.FacebookSdk;
import com.parse.Parse;
import com.digits.sdk.android.DigitsException;
import com.digits.sdk.android.DigitsSession;

/**
 * The application: starts Parse, whose pushes PushReceiver shows, and the Facebook SDK that the share
 * dialogs use, and hands the verified phone number of a Digits sign-in to the screen that asked for
 * it, as the local broadcast "loginIntent" with the extra "phoneNumber".
 */
public class KabaliApplication extends Application {

    private final AuthCallback authCallback = new AuthCallback() {
        @Override
        public void success(DigitsSession session, String phoneNumber) {
            Intent intent = new Intent("loginIntent");
            intent.putExtra("phoneNumber", phoneNumber);
            LocalBroadcastManager.getInstance(KabaliApplication.this).sendBroadcast(intent);
        }

        @Override
        public void failure(DigitsException exception) {
            LocalBroadcastManager.getInstance(KabaliApplication.this).sendBroadcast(new Intent("loginIntent"));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public AuthCallback getAuthCallback() {
        return authCallback;
    }
}
