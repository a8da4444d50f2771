package com.belvavel.app.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.belvavel.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactUsTest extends AppTest {

    /**
     * Adds a resolve entry to the shadow PackageManager, so lookups for an Intent equal to this
     * one find an activity.
     */
    private static void handles(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void callEmailFacebookAndTwitterEachStartTheirIntent() {
        // The registered Intent must match the one the activity builds, so the number string has
        // to be the same, spaces included.
        handles(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00353 1 555 0100")));
        // The mail Intent is matched by action and the message/rfc822 type.
        Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        handles(mail);
        ActivityContactUs activity = start(ActivityContactUs.class);

        activity.findViewById(R.id.contactus_phone).performClick();
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00353 1 555 0100", dial.getData().toString());
        waitFor(() -> true);

        activity.findViewById(R.id.contactus_email).performClick();
        // The email button wraps its send Intent in a chooser, so the real send Intent is read
        // from the chooser's EXTRA_INTENT.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@shop.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        waitFor(() -> true);

        activity.findViewById(R.id.contactus_facebook).performClick();
        // Only the data string of the social links is checked; their action is not asserted.
        assertEquals("http://www.facebook.com/ExampleShop", next(activity).getDataString());
        waitFor(() -> true);

        activity.findViewById(R.id.contactus_twitter).performClick();
        assertEquals("http://twitter.com/ExampleShop", next(activity).getDataString());
    }
}
