/*
 * Shows a splash layout and, after 350 ms, routes the user according to stored state. A logged-in
 * user with a member uid goes to the main screen. A logged-in user without one has app, push and
 * default shared preferences wiped, and the splash is started again. Everyone else goes to the
 * quick tour on first launch, or to login/signup otherwise. The active flag, cleared by a back
 * press, stops the delayed navigate from firing after the user has left, and navigate finishes
 * this activity once the next one is started.
 */
package com.belvavel.app.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.storage.AppPreferences;
import app.storage.PushPreferences;
import util.log.Logger;

import com.google.firebase.iid.FirebaseInstanceId;

import ie.bwgfoods.myspar.R;

@SuppressLint("NewApi")
public class ActivitySplash extends AppCompatActivity {

    /**
     * Checked by the delayed runnable. A back press sets it to false so that leaving during the
     * delay does not open another screen.
     */
    public boolean active = true;
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that builds the
     * activity.
     */
    public Handler handler = new Handler();

    /**
     * Activity onBackPressed event
     */
    @Override
    public void onBackPressed() {
        // The runnable stays queued after this, but it does nothing because active is now false.
        super.onBackPressed();
        active = false;
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (active)
                    navigate();

            }
        }, 350);
    }

    public final void navigate() {
        if (AppPreferences.getInstance(this).isLoggedInUser()) {
            if (!AppPreferences.getInstance(this).hasMemberUid()) {
                // delete all and start over
                AppPreferences.getInstance(this).clearAll();
                PushPreferences.getInstance(this).clearAll();
                // commit() writes synchronously, so the preferences are already empty when the
                // restarted splash reads them.
                PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
                // restart splash
                startActivity(new Intent(this, ActivitySplash.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addCategory(Intent.CATEGORY_LAUNCHER));
            } else  // navigate to main
                startActivity(new Intent(this, ActivityMain.class));

        } else {
            if (AppPreferences.getInstance(this).isFirstTimeLaunch()) {
                // navigate to quick tour
                startActivity(new Intent(this, ActivityQuickTour.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addCategory(Intent.CATEGORY_LAUNCHER));
            } else
                // navigate to login
                startActivity(new Intent(this, ActivityLoginSignup.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addCategory(Intent.CATEGORY_LAUNCHER));
        }
        // Logs the current push token on every navigation, whichever branch was taken.
        Logger.log("DEVICE TOKEN: " + FirebaseInstanceId.getInstance().getToken());
        // Finishing after starting the next screen keeps the splash out of the back stack.
        finish();
    }
}
