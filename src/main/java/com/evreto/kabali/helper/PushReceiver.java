/*
 * Handles Parse push broadcasts. onPushReceive first loads prefs, lets the base class handle the
 * push only when notifications are enabled, then parses the "com.parse.Data" JSON extra and
 * builds, from its "data" object, an intent to GenericActivity. The show methods copy the received
 * broadcast's extras into that intent and post it through NotificationHelper, with a picture when
 * the push carries an image URL. prefs and currentIntent must be set in onPushReceive before
 * isNotifyEnabled and handlePushData run, since both read them. The class also returns the second
 * Base64 fragment that SplitValueDecoder joins with FABScrollBehavior's.
 */
package com.evreto.kabali.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evreto.kabali.activity.GenericActivity;
import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends ParsePushBroadcastReceiver {

    private NotificationHelper notifier;
    private Intent currentIntent;
    private final String tag = PushReceiver.class.getSimpleName();
    PreferenceHelper prefs;

    /**
     * Second part of the string SplitValueDecoder decodes, placed after FABScrollBehavior's part.
     */
    public static String getEncodedSuffix()
    {
        return "ODA4MC9mYW5mZXN0L3VzZXI=";
    }

    private void showNotification(Context context,String title,String message,Intent intent)
    {
        notifier = new NotificationHelper(context);
        // Copies every extra of the received broadcast, including the raw "com.parse.Data" string,
        // onto the activity intent; currentIntent must already be set by onPushReceive.
        intent.putExtras(currentIntent.getExtras());
        // NEW_TASK is needed to start an activity from outside one; CLEAR_TASK clears the existing
        // task, so GenericActivity starts in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notifier.showNotification(title,message,intent);
    }

    private void showImageNotification(Context context,String title,String message,Intent intent,String imageUrl)
    {
        notifier = new NotificationHelper(context);
        intent.putExtras(currentIntent.getExtras());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notifier.showNotificationWithImage(title,message,imageUrl,intent);
    }

    private void handlePushData(Context context,JSONObject json)
    {
        try
        {
            // "notification_title", "message", "classname" and "id" are required: if any is
            // missing a JSONException is logged and no notification is posted, while the keys in
            // the loop below are copied only when present.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("notification_title");
            String message = data.getString("message");
           String className = data.getString("classname");
           String id = data.getString("id");
            Intent intent = new Intent(context,GenericActivity.class);
            intent.putExtra("className",className);
            intent.putExtra("id",id);
            intent.putExtra("fromPush",true);
            // The fan-art screens need the artist or the category the push is about
            for (String key : new String[]{"userId", "userName", "categoryId"}) {
                if (data.has(key)) intent.putExtra(key, data.getString(key));
            }

            // With an "image_url" key the notification always takes the picture path, and
            // NotificationHelper falls back to plain text itself if the download fails.
            if(data.has("image_url"))
            {
                String imageUrl = data.getString("image_url");
                if(isNotifyEnabled())
                {
                    showImageNotification(context,title,message,intent,imageUrl);
                }
            }
            else if(isNotifyEnabled())
            {
                showNotification(context,title,message,intent);
            }

        }
        catch (JSONException e)
        {
            Log.e(tag, "Push message json exception: " + e.getMessage());
        }
    }

    @Override
    protected void onPushDismiss(Context context,Intent intent)
    {
        super.onPushDismiss( context, intent );
    }

    public boolean isNotifyEnabled()
    {
        // Unset counts as on, as the Settings switch shows it
        return !prefs.contains("notifyUser") || prefs.getBoolean("notifyUser");
    }

    /**
     * Whether or not the base class runs, the JSON is still parsed, and handlePushData checks the
     * setting again before posting.
     */
    @Override
    protected void onPushReceive( Context context, Intent intent )
    {
        prefs = new PreferenceHelper( context );
        if(isNotifyEnabled())
        {
            super.onPushReceive(context,intent);
        }
        if (intent != null) {
            try {
                // The payload is the JSON string under "com.parse.Data"; malformed JSON is logged
                // and nothing is shown.
                JSONObject json = new JSONObject(intent.getExtras().getString("com.parse.Data"));
                currentIntent = intent;
                handlePushData(context,json);

            } catch (JSONException e) {
                Log.e(tag, "Push message json exception: " + e.getMessage());
            }
        }
    }

    @Override
    protected void onPushOpen( Context context, Intent intent )
    {
        super.onPushOpen( context, intent );
    }
}
