/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * ActivityMain when tapped. A data payload with a "message" key decides the text, and an "image"
 * key adds a picture fetched by downloadBitmap and shown in the expanded view. A notification
 * payload's body is used only when the data has no "message" key, so one message posts at most one
 * notification. Both show methods use the same channel ID resource, create that channel on Android
 * 8.0 and later, and post under notification ID 0.
 */
package com.belvavel.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belvavel.app.view.ActivityMain;

import ie.bwgfoods.myspar.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import util.log.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {

            extras.putString(entry.getKey(), entry.getValue());
        }

        Logger.log(String.format("Push notification received from %s", remoteMessage.getFrom()));

        // A data payload without a "message" key posts nothing from this branch.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            if (remoteMessage.getData().containsKey("message")) {
                if (remoteMessage.getData().containsKey("image")) {
                    // The download runs inline before the notification is built, so a slow image
                    // server delays it; a failed download passes null as the picture.
                    Bitmap bitmap = downloadBitmap(remoteMessage.getData().get("image"));
                    showImageNotification(remoteMessage.getData().get("message"), bitmap);
                } else {
                    showTextNotification(remoteMessage.getData().get("message"));
                }
            }
        }

        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());

            if (!remoteMessage.getData().containsKey("message")) // The data payload has already shown its message
                showTextNotification(remoteMessage.getNotification().getBody());
        }
    }


    /**
     * Builds a big-text notification so long messages stay readable when expanded; the title is
     * always the app name and the large icon is the splash logo, and auto-cancel removes it once
     * tapped.
     */
    public final void showTextNotification(String msg) {
        Intent intent = new Intent(this, ActivityMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once; FLAG_IMMUTABLE is required from Android 12. CLEAR_TOP brings an existing
        // ActivityMain to the top instead of stacking another copy.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.splash_logo))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setChannelId(getString(R.string.default_notification_channel_id))
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same settings leaves it as it is, so
            // repeating this on every notification does not duplicate it; the channel ID string
            // also serves as its name and description.
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.default_notification_channel_id));
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed ID of 0 makes each new notification replace the one still showing instead of
        // stacking beside it; showImageNotification uses the same ID, so the two kinds replace
        // each other too.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Same builder as showTextNotification except for the style: BigPictureStyle shows the image
     * when expanded, with msg as the summary text and the app name as the expanded title.
     */
    public final void showImageNotification(String msg, Bitmap image) {
        Intent intent = new Intent(this, ActivityMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.splash_logo))
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .setSummaryText(msg)
                        .setBigContentTitle(getResources().getString(R.string.app_name))
                )
                .setChannelId(getString(R.string.default_notification_channel_id))
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.default_notification_channel_id));
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Opens a URLConnection with default settings and decodes the whole response stream into a
     * Bitmap. It returns null when BitmapFactory cannot decode the bytes. It also catches any
     * Throwable, such as a malformed URL, an I/O failure or an OutOfMemoryError, then prints its
     * stack trace and returns null. Static, so it uses no service state.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            URL imageUrl = new URL(url);
            URLConnection connection = imageUrl
                    .openConnection();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();

            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
