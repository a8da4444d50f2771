/*
 * Tests the signup tab of the login and signup screen against the test server. open() takes the
 * register fragment from pager position 1 and waits until its fields exist. fill() sets fixed
 * name, surname and password with the given email, mobile and date of birth, then presses
 * register. The tests check the created member, the order of validation messages, the server's
 * refusal, and the terms link.
 */
package com.belvavel.app.view;

import android.content.Intent;

import com.belvavel.app.AppTest;

import org.junit.Test;

import java.util.Map;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends AppTest {

    private ActivityLoginSignup activity;
    private FragmentRegister register;

    private void open() {
        prefs().markFirstTimeLaunchDone();
        activity = start(ActivityLoginSignup.class);
        register = (FragmentRegister) activity.pagerAdapter.instantiateItem(activity.mViewPager, 1);
        // The fragment's views are bound only once its view is created, so name stays null until
        // then.
        waitFor(() -> register.name != null);
    }

    private void fill(String email, String mobile, String dob) {
        register.name.setText("Ann");
        register.surname.setText("Byrne");
        register.email.setText(email);
        register.mobile.setText(mobile);
        register.dob.setText(dob);
        register.password.setText("Secret:99");
        register.btRegister.performClick();
    }

    @Test
    public void aNewMemberIsCreatedLoggedInAndTheDashboardOpens() {
        open();
        // A date typed without slashes is accepted. "04071985" is read as day 04, month 07, and
        // reaches the server as "1985-07-04T00:00:00".
        fill("ann@shop.example", "0861112223", "04071985");
        waitFor(() -> activity.isFinishing());

        assertEquals(ActivityMain.class.getName(), next(activity).getComponent().getClassName());
        Map<String, Object> member = server.member(prefs().getMemberUid());
        assertEquals("ann@shop.example", member.get("Email"));
        assertEquals("1985-07-04T00:00:00", member.get("DateOfBirth"));
        // The card number stored locally must be the one the server assigned to the new member.
        assertEquals(member.get("CardNum"), prefs().getCardNumber());
        assertTrue(prefs().isLoggedInUser());
    }

    @Test
    public void validationMessagesComeInOrder() {
        // Each fill fixes the previous error, so the next rule is reached. The order is: a
        // required field, then the email format, then the mobile, then a real date. An 076 mobile
        // is refused where 086 passes, and 31 February is refused.
        open();
        fill("", "0861112223", "04/07/1985");
        assertEquals(activity.getString(R.string.register_validation_error_message), dialogText(activity));
        dismissDialogs();
        fill("ann@", "0861112223", "04/07/1985");
        assertEquals(activity.getString(R.string.register_validationemail_error_message), dialogText(activity));
        dismissDialogs();
        fill("ann@shop.example", "0761112223", "04/07/1985");
        assertEquals(activity.getString(R.string.register_validationphone_error_message), dialogText(activity));
        dismissDialogs();
        fill("ann@shop.example", "0861112223", "31/02/1985");
        assertEquals(activity.getString(R.string.register_validationdate_error_message), dialogText(activity));
        assertNull(next(activity));
    }

    @Test
    public void anEmailInUseGetsTheServersAnswer() {
        open();
        // The demo email already belongs to a member, so the server refuses the signup and its
        // message is shown unchanged.
        fill(DEMO_EMAIL, "0861112223", "04/07/1985");
        waitFor(() -> dialogText(activity) != null);
        assertEquals("Email already in use.", dialogText(activity));
        assertFalse(prefs().isLoggedInUser());
    }

    @Test
    public void theTermsButtonOpensTheTermsPage() {
        open();
        register.btTCs.performClick();
        Intent intent = next(activity);
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://shop.example/Home/TermsAndConditions", intent.getDataString());
    }

    /**
     * Closes every open DialogFragment, so that dialogText reads the next dialog rather than the
     * one still showing.
     */
    private void dismissDialogs() {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) f).dismiss();
            }
        }
        waitFor(() -> true);
    }
}
