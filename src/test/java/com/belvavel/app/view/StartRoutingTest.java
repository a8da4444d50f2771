package com.belvavel.app.view;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.belvavel.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartRoutingTest extends AppTest {

    private Class<?> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ActivityMainLauncher.class.getName(), launcher.getComponent().getClassName());
        ActivityMainLauncher activity = start(ActivityMainLauncher.class, launcher);
        assertTrue(activity.isFinishing());
        return classOf(next(activity));
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstLaunchOpensTheQuickTourThenLoginAndLoggedInOpensTheDashboard() {
        assertEquals(ActivityQuickTour.class, launch());

        prefs().markFirstTimeLaunchDone();
        assertEquals(ActivityLoginSignup.class, launch());

        prefs().setLoggedInUser(true);
        prefs().setMemberUid("uid-1");
        assertEquals(ActivityMain.class, launch());
    }

    @Test
    public void loggedInWithoutUidClearsEverythingAndRestartsAtTheSplash() {
        prefs().setLoggedInUser(true);
        prefs().setAccessToken("token");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("name", "x").commit();

        assertEquals(ActivitySplash.class, launch());
        assertFalse(prefs().isLoggedInUser());
        assertEquals("Bearer ", prefs().getAuthHeader());
        assertFalse(prefs().isFirstTimeLaunch());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("name"));
    }

    @Test
    public void splashRoutesAfterItsDelay() {
        prefs().markFirstTimeLaunchDone();
        ActivitySplash splash = start(ActivitySplash.class);
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(ActivityLoginSignup.class, classOf(next(splash)));
    }
}
