/*
 * Tests two app services by calling their handlers directly under Robolectric, with no real push
 * delivery or service start. The message tests build RemoteMessage bundles, hand each one to a
 * fresh messaging service, and read back what was posted through the shadow NotificationManager.
 * The offers test fills the stored offers through prefs() and registers a local broadcast
 * receiver. It then runs the offers service's handler on its own thread and checks both the
 * filtered list and the broadcast result code.
 */
package com.belvavel.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belvavel.app.AppTest;
import com.belvavel.app.model.storage.CurrentOffer;
import com.belvavel.app.view.ActivityMain;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ServicesTest extends AppTest {

    /**
     * Reads the notification with id 0 and no tag. The checks rely on every delivered message
     * being posted under that id, so each call here sees the latest one.
     */
    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    /**
     * Each call builds and creates a new service instance and runs onMessageReceived on the test
     * thread.
     */
    private static void deliver(Bundle data) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void aMessageBecomesANotificationThatOpensTheDashboard() throws Exception {
        // A data-only message: the text travels under the "message" key rather than in a
        // notification payload.
        Bundle data = new Bundle();
        data.putString("message", "Double points today");
        deliver(data);
        Notification notification = posted();
        assertEquals("Double points today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("offers", notification.getChannelId());
        // The content intent is a PendingIntent, and its shadow hands back the wrapped Intent so
        // the target activity can be compared.
        assertEquals(ActivityMain.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Writes a small 8 by 8 PNG to a temp file. Its file URI then goes in as the "image"
        // value, and the check expects the notification to carry a picture.
        File image = File.createTempFile("push", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same bundle is reused, so "message" is still present alongside "image".
        data.putString("image", image.toURI().toString());
        deliver(data);
        assertNotNull(posted().extras.get(Notification.EXTRA_PICTURE));

        // These keys make the bundle read as a notification payload, with "gcm.n.e" set to "1",
        // instead of data keys. The test expects the body text from that payload to become the
        // notification text.
        Bundle body = new Bundle();
        body.putString("gcm.n.e", "1");
        body.putString("gcm.notification.body", "Your treat is ready");
        deliver(body);
        assertEquals("Your treat is ready", posted().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theOffersServiceReadsTheOffersOfItsTypeAndBroadcastsItsResult() throws Exception {
        // Three stored offers, of which the service, started with type 3, must keep exactly the
        // one whose text is "special".
        List<CurrentOffer> stored = new ArrayList<>(Arrays.asList(
                new CurrentOffer(1, 1, "promotion", null, null, null, null, 0, null, null),
                new CurrentOffer(2, 2, "current", null, null, null, null, 0, null, null),
                new CurrentOffer(3, 76, "special", null, null, null, null, 0, null, null)));
        prefs().setCurrentOffers(stored);
        final List<Intent> results = new ArrayList<>();
        // Registered before the service runs, so the broadcast cannot be sent before anyone
        // listens.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("com.belvavel.services.BROADCAST_GETCURRENTOFFERSDETAILS"));

        // setupService creates the service and runs its onCreate before the handler is called.
        GetCurrentOffersDetailsService service = Robolectric.setupService(GetCurrentOffersDetailsService.class);
        Intent start = new Intent().putExtra("isBackgroundService", false).putExtra("type", 3);
        // The handler runs on a worker thread while the test thread waits. The 10 s join turns a
        // service that never returns into a failed assertion instead of a hung test.
        Thread worker = new Thread(() -> service.onHandleIntent(start));
        worker.start();
        worker.join(10000);
        assertFalse("the service still waits", worker.isAlive());
        assertEquals("special", service.currentOffers.get(0).offerText);
        assertEquals(1, service.currentOffers.size());
        // LocalBroadcastManager.sendBroadcast delivers later through the main looper, so the
        // receiver's list is polled instead of read at once.
        waitFor(() -> !results.isEmpty());
        // 0 is also the default when the extra is absent, so this check fails both on a wrong code
        // and on a missing one.
        assertEquals(1, results.get(0).getIntExtra("ResultCode", 0));
    }
}
