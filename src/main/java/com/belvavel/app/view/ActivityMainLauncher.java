/*
 * Routes to the first real screen and always finishes itself. A logged-in user with a stored
 * member uid goes to ActivityMain. A logged-in user without one has all three preference stores
 * cleared and is sent to the splash screen. A logged-out user goes to the quick tour on first
 * launch and to login and sign-up after that.
 */
package com.belvavel.app.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.storage.AppPreferences;
import app.storage.PushPreferences;

public class ActivityMainLauncher extends AppCompatActivity {


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // HOME NOT SHOWING IF NOT LOGGED IN
      if (AppPreferences.getInstance(this).isLoggedInUser()) {
         if (AppPreferences.getInstance(this).hasMemberUid()) {
            Intent intent = new Intent(ActivityMainLauncher.this, ActivityMain.class);
            startActivity(intent);
         } else {
            AppPreferences.getInstance(ActivityMainLauncher.this).clearAll();
            PushPreferences.getInstance(ActivityMainLauncher.this).clearAll();
            // commit writes synchronously, so the stores are empty before the splash screen
            // starts.
            PreferenceManager.getDefaultSharedPreferences(ActivityMainLauncher.this).edit().clear().commit();

            // The reset, tour and login paths add CLEAR_TOP and the launcher category; the path to
            // ActivityMain adds neither.
            startActivity(new Intent(this, ActivitySplash.class)
               .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               .addCategory(Intent.CATEGORY_LAUNCHER));
         }

      } else {
         // Check if this is the first time App is launched
         if (AppPreferences.getInstance(this).isFirstTimeLaunch()) {
            Intent intent = new Intent(ActivityMainLauncher.this, ActivityQuickTour.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  .addCategory(Intent.CATEGORY_LAUNCHER));
         } else {
            Intent intent = new Intent(ActivityMainLauncher.this, ActivityLoginSignup.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  .addCategory(Intent.CATEGORY_LAUNCHER));
         }
      }
      // finish runs on every branch, so back from the next screen never returns here.
      finish();
   }


   @Override
   public void onStop() {
      super.onStop();
      // The launcher also finishes whenever it stops, so it does not stay on the back stack.
      finish();
   }
}
