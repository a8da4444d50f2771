package com.belvavel.app.service;

import a.h.e.g_2;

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

import c.a.b.u.h0;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.belvavel.app.view.ActivityMain;

import h.a.a_2;

import ie.bwgfoods.myspar.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Turns incoming messages into notifications that open ActivityMain when tapped.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void o(h0 remoteMessage) {
        remoteMessage.A();

        Map<String, String> data = remoteMessage.z();

        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {

            extras.putString(entry.getKey(), entry.getValue());
        }

        a_2.c("Push notification received from %s", remoteMessage.A());

        if (remoteMessage.z().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.z());
            // A "message" entry produces a notification. If an "image" entry is present too, the
            // picture is downloaded first and shown with the text. Data without "message" shows
            // nothing here.
            if (remoteMessage.z().containsKey("message")) {
                if (remoteMessage.z().containsKey("image")) {
                    // Blocks this thread until the download finishes or fails. A failure gives a
                    // null bitmap, which is still passed on.
                    Bitmap bitmap = downloadBitmap((String)remoteMessage.z().get("image"));
                    showImageNotification((String)remoteMessage.z().get("message"), bitmap);
                } else {
                    showTextNotification((String)remoteMessage.z().get("message"));
                }
            }
        }

        // This text is shown only when the data had no "message", so a message carrying both
        // produces a single notification.
        if (remoteMessage.B() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.B().a());

            if (!remoteMessage.z().containsKey("message")) // The data payload has already shown its message
                showTextNotification(remoteMessage.B().a());
        }
    }


    public final void showTextNotification(String msg) {
        Intent intent = new Intent(this, ActivityMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once. CLEAR_TOP brings an existing
        // ActivityMain to the top instead of stacking another copy.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        g_2.e_2 notificationBuilder = new g_2.e_2(this, getString(R.string.default_notification_channel_id))
                .u(R.drawable.ic_notification)
                .o(BitmapFactory.decodeResource(this.getResources(), R.drawable.splash_logo))
                .k(getResources().getString(R.string.app_name))
                .j(msg)
                .f(true)
                .v(defaultSoundUri)
                .h(a.h.f.a_2.d(this, R.color.colorPrimary))
                .w(new g_2.c_2().g(msg))
                .g(getString(R.string.default_notification_channel_id))
                .i(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset its importance, so repeating
            // this on every message keeps the user's settings for it.
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.default_notification_channel_id));
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed ID 0 means each new notification replaces the previous one, whether it was
        // text or image.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.b());
    }

    /**
     * Mirrors showTextNotification except for the expanded picture. Keep the channel setup in both
     * methods identical, since both share one channel ID.
     */
    public final void showImageNotification(String msg, Bitmap image) {
        Intent intent = new Intent(this, ActivityMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        g_2.e_2 notificationBuilder = new g_2.e_2(this, getString(R.string.default_notification_channel_id))
                .u(R.drawable.ic_notification)
                .k(getResources().getString(R.string.app_name))
                .o(BitmapFactory.decodeResource(this.getResources(), R.drawable.splash_logo))
                .j(msg)
                .f(true)
                .v(defaultSoundUri)
                .h(a.h.f.a_2.d(this, R.color.colorPrimary))
                .w(new g_2.b_2()
                        .h(image)
                        .j(msg)
                        .i(getResources().getString(R.string.app_name))
                )
                .g(getString(R.string.default_notification_channel_id))
                .i(pendingIntent);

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

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.b());
    }

    /**
     * Fetches and decodes an image over the network on the calling thread. Returns null on any
     * error, including a malformed URL or data that is not an image.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            URL urlConnection = new URL(url);
            URLConnection connection = urlConnection
                    .openConnection();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);

            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
