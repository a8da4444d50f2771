/*
 * Launches the app through its launcher Intent and follows each hand-off between activities,
 * capped at ten hops, until one activity stays open. The loop ends when an activity has not
 * started finishing within five seconds of virtual main-looper time. It also ends when a finishing
 * activity started nothing. The last activity reached is then searched depth-first by collect for
 * its visible texts, laid out at a fixed 1080 by 1920 size and drawn into a bitmap saved as PNG.
 */
package com.belvavel.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the host: the launcher Intent of the
 * manifest, then each activity that the last one starts, until one stays. Prints that screen's
 * class and texts and saves a picture of it to target/start-screen.png. Run alone (see README);
 * the loyalty server is the one that loyalty.api.baseUrl names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs before any activity is built, so whatever AppTest.startProviders sets up is in
        // place when the launcher activity's setup runs.
        AppTest.startProviders();
        // With no launcher entry in the manifest this is null, the loop below never runs and
        // activity stays null.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Each pass is one hop. Ten hops is the hard cap, so a chain of activities that keep
        // handing off cannot loop forever.
        for (int step = 0; intent != null && step < 10; step++) {
            // The next Intent must name an explicit component, because its class is loaded by name
            // and checked to be an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume and makes it visible,
            // the way a real launch would.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the main looper's clock 100 ms at a time for at most 50 steps, which is 5 s
            // of virtual time, and stops early once finish() is called. For example, an activity
            // that finishes after a 2 s delay is seen as finishing after about 20 steps.
            for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            System.out.println("started " + type.getSimpleName() + (activity.isFinishing() ? ", which went on" : ""));
            // Only a finishing activity leads on. Its first started Intent is the next hop. If it
            // finished without starting anything, the loop ends and that finishing activity is the
            // one reported.
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
        // The decor view is the root of the whole window, so both the content and the window's own
        // chrome are searched and drawn.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("The app settled at " + activity.getClass().getSimpleName() + ": " + texts);

        // Exact measure specs force the 1080 by 1920 size whatever display Robolectric reports, so
        // the picture always has these dimensions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Real pixels come out only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream fails.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture of the screen: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree in pre-order, so texts come out in view order. A view that is not VISIBLE
     * (INVISIBLE or GONE) is skipped with its whole subtree. TextView subclasses such as buttons
     * and edit fields count too, and empty texts are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
