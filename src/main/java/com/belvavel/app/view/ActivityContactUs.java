/*
 * Shows a contact screen whose four tappable views hand off to outside apps. One dials a fixed
 * number, one composes a mail to a fixed address, and two open social pages in a Custom Tab.
 * ButterKnife.bind in onCreate wires the click handlers through the matching binding class, and
 * each handler delegates to callPhone, sendEmail or openUrl. The dial and mail paths first check
 * that some app can handle the intent and otherwise show a short toast. The browser path makes no
 * such check.
 */
package com.belvavel.app.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.errors.FirebaseAnalyticsHelper;
import app.common.core.ui.BaseActivity;
import app.utils.CryptoDateUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ie.bwgfoods.myspar.R;

public class ActivityContactUs extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contactus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up views in the activity's current content, so it has to follow
        // super.onCreate.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.screen_contactus));
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreen(this, "Contact Us");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int viewId = item.getItemId();
        // Up navigation starts the main screen and finishes this one. The loyalty-card action also
        // starts the main screen but leaves this activity on the back stack.
        if (viewId == android.R.id.home) {
            Intent i = new Intent(this, ActivityMain.class);
            startActivity(i);
            this.finish();
            return true;
        } else if (viewId == R.id.action_loyaltycard) {
            Intent i = new Intent(this, ActivityMain.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.contactus_phone)
    public void clickPhone() {
        callPhone("00353 1 555 0100");
    }

    @OnClick(R.id.contactus_email)
    public void clickEmail() {
        sendEmail("support@shop.example", "");
    }

    @OnClick(R.id.contactus_facebook)
    public void clickFacebook() {
        String url = "http://www.facebook.com/ExampleShop";
        openUrl(url);
    }

    @OnClick(R.id.contactus_twitter)
    public void clickTwitter() {
        String url = "http://twitter.com/ExampleShop";
        openUrl(url);
    }

    public final void callPhone(String targetPhone) {
        // ACTION_DIAL only opens the dialler with the number filled in, and the user still has to
        // place the call.
        Intent sendIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + targetPhone));
        if (CryptoDateUtils.isIntentAvailable(this, sendIntent)) {
            startActivity(sendIntent);
            // Replaces the system transition for the activity just started, so it must come right
            // after startActivity.
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        } else {
            Toast.makeText(ActivityContactUs.this, "Calls not available on this device", Toast.LENGTH_SHORT).show();

        }
    }

    public final void openUrl(String targetUrl) {
        // Open browser
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Only the toolbar colour is customised, taken from the app's primary colour.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(targetUrl));
    }

    public final void sendEmail(String targetEmail, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The rfc822 MIME type narrows the candidates to mail-capable apps, and the chooser then
        // lets the user pick one each time. The address goes in as a one-element array because
        // EXTRA_EMAIL takes a String array.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{targetEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT   , "");
        if(CryptoDateUtils.isIntentAvailable(this, intent)) {
            startActivity(Intent.createChooser(intent, "Send us an email..."));
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        } else {
            Toast.makeText(ActivityContactUs.this, "It seems like you don't have any email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_card, menu);
        return true;
    }
}
