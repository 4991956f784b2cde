/*
 * Fetches a bitmap off the UI thread and then, back on the UI thread, puts it on the builder and
 * posts the notification through the service.
 */
package com.lorlenix.tsfftour;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.InputStream;
import java.net.URL;

// Loads the push message's picture, if it has one, then posts the notification FCMService built.
class NotifyTask extends AsyncTask<String, Void, Bitmap> {

    final FCMService service;
    private final NotificationCompat.Builder builder;

    NotifyTask(FCMService service, NotificationCompat.Builder builder) {
        this.service = service;
        this.builder = builder;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Any failure, including a missing, null or malformed URL argument, gives null, so the
        // notification is still posted, only without a picture.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap picture) {
        if (picture != null) {
            builder.setLargeIcon(picture);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        }
        // The id is the clock's milliseconds cut to an int, so posts made at different moments get
        // different ids and add a notification instead of replacing one.
        NotificationManagerCompat.from(service).notify((int) System.currentTimeMillis(), builder.build());
    }
}
