/*
 * Tests the forgotten-password screen in both of its modes, by email and by card number, against
 * the test server. It also covers the two refusal paths: an empty form, which fails locally with
 * no wait, and an unknown email, which gets the server's own message in a dialog.
 */
package com.belvavel.app.view;

import com.belvavel.app.AppTest;

import org.junit.Test;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgottenPasswordTest extends AppTest {

    @Test
    public void byEmailOrByCardNumber() {
        ActivityForgottenPassword activity = start(ActivityForgottenPassword.class);
        // The demo email exists on the server, so the success dialog is expected and the field is
        // cleared afterwards.
        activity.email.setText(DEMO_EMAIL);
        activity.btForgottenPassword.performClick();
        waitFor(() -> dialogText(activity) != null);
        assertEquals(activity.getString(R.string.forgottenpassword_success_message), dialogText(activity));
        assertEquals("", activity.email.getText().toString());

        ActivityForgottenPassword second = start(ActivityForgottenPassword.class);
        second.cardNumber.setText("2000000000016");
        second.btForgottenPassword.performClick();
        // The server logs each reset request in order. The first came from the email above, so the
        // card number must be entry 1.
        waitFor(() -> server.passwordResets().size() == 2);
        assertEquals("2000000000016", server.passwordResets().get(1));
    }

    @Test
    public void anUnknownEmailGetsTheServersAnswerAndAnEmptyFormIsRefused() {
        ActivityForgottenPassword activity = start(ActivityForgottenPassword.class);
        // With both fields empty the form is refused before any request, so the dialog is read
        // without waiting.
        activity.btForgottenPassword.performClick();
        assertEquals(activity.getString(R.string.forgottenpassword_validation_message), dialogText(activity));

        ActivityForgottenPassword second = start(ActivityForgottenPassword.class);
        second.email.setText("nobody@shop.example");
        second.btForgottenPassword.performClick();
        waitFor(() -> dialogText(second) != null);
        // Only the opening of the server's message is compared, so the rest of its text may
        // change.
        assertTrue(dialogText(second).startsWith("Sorry the email address that you have entered does not match any account"));
    }
}
