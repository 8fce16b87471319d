/*
 * Builds and posts notifications. showNotification posts a text notification at once;
 * showNotificationWithImage stores title, message and intent in fields and starts an
 * ImageDownloadTask, which calls downloadBitmap in the background and then
 * showBigPictureNotification, which reads those fields and falls back to showNotification when the
 * bitmap is null. Every notification is posted under notificationId 100, so each one replaces the
 * one shown before. The posting methods need the Context constructor; the no-argument one leaves
 * context null.
 */
package com.evreto.kabali.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.evreto.kabali.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationHelper {

    private Context context;
    /**
     * Used as the small icon and, decoded from resources, as the large icon.
     */
    int iconRes = R.mipmap.ic_launcher;
    int notificationId = 100;
    String message;
    String title;
    Intent intent;


    public NotificationHelper() {

    }

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Must run off the main thread, since it opens a network connection; it returns null on any
     * IOException, including a malformed URL, and also when BitmapFactory can't decode the stream.
     */
    public Bitmap downloadBitmap(String url)
    {
        InputStream inputStream;
        HttpURLConnection httpURLConn = null;
        try
        {
            URL url1 = new URL(url);
            httpURLConn = (HttpURLConnection) url1.openConnection();
            httpURLConn.setDoInput(true);
            httpURLConn.connect();
            inputStream = httpURLConn.getInputStream();
            return BitmapFactory.decodeStream(inputStream);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (httpURLConn != null) httpURLConn.disconnect(); // closes its stream too
        }
        return null;
    }

    public void showBigPictureNotification(Bitmap result)
    {
        if(result != null)
        {
            // Request code 0 with FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent and
            // makes a new one, so this intent's current extras are used; extras don't count when
            // PendingIntents are matched, so reusing the old one would keep its extras.
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                    context
                    , 0
                    , intent
                    , PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(iconRes)
                    .setTicker(title)
                    .setWhen(0L)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(result))
                    .setContentIntent(fullScreenPendingIntent)
                    .setSound(Uri.parse("android.resource://" +
                            context.getPackageName() + "/" + R.raw.sound_effect))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                    .setContentText(message)
                    .build();

            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId,notification);

        }
        else
        {
            showNotification(title, message, intent); // the picture could not be had: the plain notification
        }
    }

    /**
     * Takes its values from the parameters, not the fields; BigTextStyle lets a long message
     * expand, and the same id 100 replaces any earlier notification.
     */
    public void showNotification(String title, String message,Intent intent) {
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                context
                , 0
                , intent
                , PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(iconRes)
                .setTicker(title)
                .setWhen(0L)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(fullScreenPendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes))
                .setContentText(message)
                .build();

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId,notification);

    }

    /**
     * The fields are overwritten on each call, so if a second call comes before the first download
     * ends, both tasks post with the second call's title, message and intent.
     */
    public void showNotificationWithImage(String title, String message,String imageUrl,Intent intent) {
        this.title = title;
        this.message = message;
        this.intent = intent;
        new ImageDownloadTask(this).execute(imageUrl);
    }

}
