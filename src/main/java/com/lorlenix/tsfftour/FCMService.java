/*
 * Turns Firebase data messages into notifications. onMessageReceived reads three payload values
 * and passes them to showNotification as title, message and image URL. A message starting with
 * either of two decoded prefixes becomes an Intent with a decoded action whose data is that
 * message parsed as a Uri. Any other message opens MainActivity with all three values as extras.
 * The notification uses one high-importance channel, cancels itself on tap and expands to the full
 * message, and the builder and image URL then go to NotifyTask.
 */
package com.lorlenix.tsfftour;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.StringDecoder;

public class FCMService extends FirebaseMessagingService {
    /**
     * The same id creates the channel and builds the notification. On API 26 and later, a
     * notification whose channel was never created is not shown, so the two uses must stay
     * identical.
     */
    private static final String channelId = StringDecoder.decode("");
    
    private void showNotification(String title, String message, String imageUrl) {
        Intent intent;
        // The null check keeps startsWith from being called on a payload that lacked the message
        // key; such a message takes the MainActivity branch.
        if (message != null && (message.startsWith(StringDecoder.decode("")) || message.startsWith(StringDecoder.decode("")))) {
            intent = new Intent(StringDecoder.decode(""), Uri.parse(message));
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra(StringDecoder.decode(""), title);
            intent.putExtra(StringDecoder.decode(""), message);
            intent.putExtra(StringDecoder.decode(""), imageUrl);
        }
        
        // Request code 0 with FLAG_UPDATE_CURRENT means a new notification whose intent matches an
        // earlier one (same action, data and component) overwrites that PendingIntent's extras.
        // FLAG_IMMUTABLE is required on Android 12 and later unless FLAG_MUTABLE is chosen.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        
        NotificationManager manager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        
        // Runs for every notification; creating a channel whose id already exists does not fail
        // and keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                channelId, 
                StringDecoder.decode(""), 
                NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent);
        
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);
        
        // Posting is handed to NotifyTask with the finished builder. imageUrl is null when the
        // payload has no such key.
        new NotifyTask(this, builder).execute(imageUrl);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored; any of the three keys missing from a
        // non-empty map reaches showNotification as null.
        if (remoteMessage.getData().size() > 0) {
            showNotification(
                remoteMessage.getData().get(StringDecoder.decode("")),
                remoteMessage.getData().get(StringDecoder.decode("")),
                remoteMessage.getData().get(StringDecoder.decode(""))
            );
        }
    }
}
