package com.belvavel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.storage.AppPreferences;
import app.storage.PushPreferences;
import loyalty.LoyaltyServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh replacement loyalty server for each test, the app pointed at
 * it, and helpers to follow the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String DEMO_EMAIL = "demo@shop.example";
    public static final String DEMO_PASSWORD = "Demo1234";

    protected LoyaltyServer server;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer(0);
        server.start();
        System.setProperty(MyApplication.BASE_URL_PROPERTY, server.baseUrl());
        AppPreferences.instance = null;
        PushPreferences.instance = null;
        startProviders();
    }

    /** The host's part that Robolectric leaves out: the content providers of the manifest. */
    public static void startProviders() {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "ie.bwgfoods.myspar.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "ie.bwgfoods.myspar.com.squareup.picasso");
    }

    @After
    public void stopServer() {
        // Runs what the screens left queued, such as ButterKnife's re-enabling of clicks.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected static AppPreferences prefs() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The next activity that the given one started. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Intent nextOfApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs the demo member in as FragmentLogin does, so a test can open a member's screen. */
    protected void logInDemo() {
        prefs().markFirstTimeLaunchDone();
        app.presenter.LoginPresenter presenter = new app.presenter.LoginPresenter();
        final boolean[] done = {false};
        presenter.setView(new LoginViewAdapter() {
            @Override
            public void onLoginSuccess() {
                done[0] = true;
            }
        });
        presenter.login(DEMO_EMAIL, DEMO_PASSWORD);
        waitFor(() -> done[0]);
    }

    /** The message of the dialog that the activity shows, or null. */
    protected static String dialogText(FragmentActivity activity) {
        waitFor(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View message = ((DialogFragment) fragment).getDialog().findViewById(android.R.id.message);
                return message instanceof TextView ? ((TextView) message).getText().toString() : "";
            }
        }
        return null;
    }

    /** Presses a button of the dialog that the activity shows. */
    protected static void pressDialogButton(FragmentActivity activity, int which) {
        waitFor(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                ((androidx.appcompat.app.AlertDialog) ((DialogFragment) fragment).getDialog()).getButton(which).performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Lays a list out, so that its rows exist, and clicks the row at the position. */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A LoginView with nothing but a context, for driving a presenter directly. */
    protected abstract static class LoginViewAdapter implements app.ui.fragments.views.LoginView {
        public android.content.Context getContext() { return RuntimeEnvironment.getApplication(); }
        public void showLoading() { }
        public void hideLoading() { }
        public void showEmptyFieldsError() { throw new AssertionError("empty fields"); }
        public void showInvalidCredentials(String message) { throw new AssertionError(message); }
        public void showError(String message) { throw new AssertionError(message); }
        public void showNoNetwork() { throw new AssertionError("no network"); }
    }
}
