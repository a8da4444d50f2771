/*
 * Tests the login tab of the login and signup screen against the test server. open() marks the
 * first launch done, starts the activity and takes the login fragment from the pager adapter at
 * position 0. logIn fills both fields and presses sign-in. The tests then check what was stored,
 * the dialog shown, and the next activity started, or that none was.
 */
package com.belvavel.app.view;

import com.belvavel.app.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    private ActivityLoginSignup activity;
    private FragmentLogin login;

    private void open() {
        prefs().markFirstTimeLaunchDone();
        activity = start(ActivityLoginSignup.class);
        // Position 0 of the pager adapter holds the login fragment. instantiateItem returns it so
        // its fields can be driven directly.
        login = (FragmentLogin) activity.pagerAdapter.instantiateItem(activity.mViewPager, 0);
    }

    private void logIn(String name, String password) {
        login.textInputEditTextLoginName.setText(name);
        login.textInputEditTextPassword.setText(password);
        login.btSignIn.performClick();
    }

    @Test
    public void successStoresTokenCredentialsAndUidAndOpensTheDashboard() {
        open();
        logIn(DEMO_EMAIL, DEMO_PASSWORD);
        waitFor(() -> activity.isFinishing());

        assertEquals(ActivityMain.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(prefs().isLoggedInUser());
        // A bare "Bearer " would mean no token was appended, so this proves a token was stored.
        assertNotEquals("Bearer ", prefs().getAuthHeader());
        // Credentials are kept as email and password joined by a colon, and must read back
        // decrypted exactly so.
        assertEquals(DEMO_EMAIL + ":" + DEMO_PASSWORD, prefs().getDecryptedCredentials());
        assertNotEquals("0", prefs().getMemberUid());
    }

    @Test
    public void emptyFieldsAreRefused() {
        open();
        logIn("", DEMO_PASSWORD);
        // An empty name is refused before any request, so there is no wait and no activity is
        // started.
        assertEquals(activity.getString(ie.bwgfoods.myspar.R.string.login_errvalidation_message), dialogText(activity));
        assertNull(next(activity));
    }

    @Test
    public void aWrongPasswordGetsTheServersAnswer() {
        open();
        logIn(DEMO_EMAIL, "wrong");
        waitFor(() -> dialogText(activity) != null);
        assertEquals("You have entered an incorrect username or password. Please try again.", dialogText(activity));
        assertTrue(!prefs().isLoggedInUser());
    }

    @Test
    public void noServerMeansTheNoNetworkPath() {
        open();
        // With the server stopped, the login ends on the no-network path. selectedPosition becomes
        // -1, the button is enabled again, and no dialog or navigation follows.
        server.stop();
        logIn(DEMO_EMAIL, DEMO_PASSWORD);
        waitFor(() -> activity.selectedPosition == -1);
        assertTrue(login.btSignIn.isEnabled());
        assertNull(dialogText(activity));
        assertNull(next(activity));
    }
}
