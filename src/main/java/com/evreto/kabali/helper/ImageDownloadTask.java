/*
 * Background step of NotificationHelper.showNotificationWithImage: the bitmap is fetched through
 * the helper off the main thread, then the result, possibly null, is handed to
 * showBigPictureNotification, which falls back to a plain notification on null.
 */
package com.evreto.kabali.helper;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {

    public ImageDownloadTask(NotificationHelper notifier) {
        super();
        this.notifier = notifier;
    }

    NotificationHelper notifier;
    @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first argument is used; calling execute with no URL throws
            // ArrayIndexOutOfBoundsException here.
            String url = params[0];
            return notifier.downloadBitmap(url);
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            notifier.showBigPictureNotification(result);
        }
    }
