/*
 * Tests the settings screen of a demo member whose profile the server marks incomplete.
 * openSettings strips the address lines and sets RegistrationComplete to "false" on the server. It
 * starts the dashboard so the app picks that up, then opens settings and returns its fragment. The
 * tests call preference change listeners directly and press save from the menu. They then check
 * the server's member record and custom fields.
 */
package com.belvavel.app.view;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.belvavel.app.AppTest;

import org.junit.Test;

import java.util.Map;

import app.ui.fragments.SettingsFragment;
import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    private String uid;

    /**
     * The method returns the fragment, so the activity is passed back through holder[0].
     */
    private SettingsFragment openSettings(ActivitySettings[] holder) {
        logInDemo();
        uid = prefs().getMemberUid();
        Map<String, Object> member = server.member(uid);
        member.remove("AddressLine1");
        member.remove("AddressLine2");
        server.customFields(uid).put("RegistrationComplete", "false");
        start(ActivityMain.class);
        // Waiting on both conditions makes sure the app has loaded the member and stored the
        // incomplete state before settings opens.
        waitFor(() -> prefs().getMemberInfo().getEmail() != null && !prefs().isRegistrationComplete());

        ActivitySettings activity = start(ActivitySettings.class);
        holder[0] = activity;
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void theProfileShowsAndCompletingItSavesDetailsFieldAndBonusPoints() {
        ActivitySettings[] activity = new ActivitySettings[1];
        SettingsFragment settings = openSettings(activity);
        assertEquals("Demo", settings.findPreference("name").getSummary().toString());
        assertEquals("31/12/1990", settings.findPreference("dob").getSummary().toString());
        Preference additionalInfo = settings.findPreference("additional_information_description");
        assertTrue(additionalInfo != null && additionalInfo.isVisible());

        Preference address1 = settings.findPreference("address1");
        Preference address2 = settings.findPreference("address2");
        // callChangeListener returns true when the listener accepts the value, so each edit is
        // checked to be accepted.
        assertTrue(address1.callChangeListener("2 Bridge Street"));
        assertTrue(address2.callChangeListener("Dublin 2"));
        assertTrue(settings.findPreference("dob").callChangeListener("01/02/1991"));
        shadowOf(activity[0]).clickMenuItem(R.id.action_save);

        // Completing the profile must set RegistrationComplete to "true" and raise the balance
        // from 250.0 to 350.0. The new date "01/02/1991" is read day first and saved as
        // "1991-02-01T00:00:00".
        waitFor(() -> "true".equals(server.customFields(uid).get("RegistrationComplete"))
                && (Double) server.member(uid).get("LoyaltyBalance") == 350.0);
        Map<String, Object> member = server.member(uid);
        assertEquals("1991-02-01T00:00:00", member.get("DateOfBirth"));
        assertTrue(activity[0].isFinishing());
        waitFor(() -> !additionalInfo.isVisible());
    }

    @Test
    public void aCompleteRegistrationIsNotSavedAgain() {
        ActivitySettings[] activity = new ActivitySettings[1];
        SettingsFragment settings = openSettings(activity);
        // The registration is already complete on both the server and the app, so saving must
        // update the name yet leave the balance at 250.0.
        server.customFields(uid).put("RegistrationComplete", "true");
        prefs().setRegistrationComplete(true);
        settings.findPreference("address1").callChangeListener("2 Bridge Street");
        settings.findPreference("address2").callChangeListener("Dublin 2");
        settings.findPreference("name").callChangeListener("Dee");
        shadowOf(activity[0]).clickMenuItem(R.id.action_save);

        waitFor(() -> "Dee".equals(server.member(uid).get("FirstName")));
        waitFor(() -> activity[0].isFinishing());
        assertEquals(250.0, server.member(uid).get("LoyaltyBalance"));
    }

    @Test
    public void aWrongDateIsRefusedAndTheSwitchesSaveTheCommunicationPreferences() {
        ActivitySettings[] activity = new ActivitySettings[1];
        SettingsFragment settings = openSettings(activity);
        // 31 February is refused by the date listener returning false.
        assertTrue(!settings.findPreference("dob").callChangeListener("31/02/1991"));

        SwitchPreferenceCompat email = settings.findPreference("comm_email");
        // Turning on the email switch saves the communication preferences at once: EmailOptIn
        // becomes true and SMSOptIn stays false.
        email.callChangeListener(true);
        waitFor(() -> Boolean.TRUE.equals(server.member(uid).get("EmailOptIn")));
        assertEquals(false, server.member(uid).get("SMSOptIn"));
        assertTrue(email.isChecked());
    }

    @Test
    public void aServerRefusalShowsItsMappedMessageAndStopsTheChain() {
        ActivitySettings[] activity = new ActivitySettings[1];
        SettingsFragment settings = openSettings(activity);
        settings.findPreference("address1").callChangeListener("2 Bridge Street");
        settings.findPreference("address2").callChangeListener("Dublin 2");
        // The mobile "12" is sent to the server, which refuses it with its own message.
        // RegistrationComplete stays "false" and the balance stays at 250.0, so none of the later
        // save steps ran.
        settings.findPreference("mobile").callChangeListener("12");
        shadowOf(activity[0]).clickMenuItem(R.id.action_save);

        waitFor(() -> dialogText(activity[0]) != null);
        assertEquals("Invalid Mobile Number.", dialogText(activity[0]));
        assertEquals("false", server.customFields(uid).get("RegistrationComplete"));
        assertEquals(250.0, server.member(uid).get("LoyaltyBalance"));
    }
}
