/*
 * Hosts a settings fragment inside its container and logs the screen to analytics each time it
 * resumes. The loyalty card action and the home/up button both open the main screen and finish
 * this one. Any other menu item goes to the base class. onCreateOptionsMenu returns true without
 * inflating any items.
 */
package com.belvavel.app.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.errors.FirebaseAnalyticsHelper;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.SettingsFragment;

import ie.bwgfoods.myspar.R;

@SuppressLint("NewApi")
public class ActivitySettings extends BaseActivity {

    public final void showSettingsFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, SettingsFragment.newInstance())
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.screen_settings));

        // Using replace rather than add keeps a single settings fragment in the container, even
        // when onCreate runs again after the activity is recreated.
        showSettingsFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_loyaltycard:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;

            case android.R.id.home:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.logScreen(this, "My Profile");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
