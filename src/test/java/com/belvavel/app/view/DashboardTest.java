/*
 * Tests the logged-in dashboard against the test server. openDashboard logs in the demo member,
 * starts the main activity and waits until member info, partner stores and the banner have all
 * arrived. Each test then works the screen: card codes and balance, the code flipper and
 * brightness, pull-to-refresh, drawer navigation, and the logout confirmation.
 */
package com.belvavel.app.view;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvavel.app.AppTest;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.lang.reflect.Field;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DashboardTest extends AppTest {

    /**
     * All three conditions are waited on because they arrive separately: member details, the
     * partner store list, and the banner becoming visible.
     */
    private ActivityMain openDashboard() {
        logInDemo();
        ActivityMain main = start(ActivityMain.class);
        waitFor(() -> prefs().getMemberInfo().getEmail() != null && !prefs().getPartnerStores().isEmpty()
                && main.banner.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void theCardBalancesAndBadgeShowAndATapFlipsTheCodes() {
        ActivityMain main = openDashboard();

        // These values come from the demo member on the test server. Both codes must be rendered
        // as bitmaps.
        assertEquals("2000000000016", main.barcodeText.getText().toString());
        assertTrue(main.barcodeImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(main.qrImage.getDrawable() instanceof BitmapDrawable);
        assertEquals("250", main.pointsBalance.getText().toString());
        assertEquals("1", ((android.widget.TextView) main.banner.findViewById(R.id.badge)).getText().toString());
        assertEquals(3, prefs().getPartnerStores().size());
        assertEquals(4, prefs().getRewards().size());

        // Tapping the flipper moves to child 1 and sets the window brightness to full, 1.0. A
        // second tap returns to child 0 and restores BRIGHTNESS_OVERRIDE_NONE.
        assertEquals(0, main.viewFlipper.getDisplayedChild());
        main.viewFlipper.performClick();
        assertEquals(1, main.viewFlipper.getDisplayedChild());
        assertEquals(1.0f, main.getWindow().getAttributes().screenBrightness, 0f);
        main.viewFlipper.performClick();
        assertEquals(0, main.viewFlipper.getDisplayedChild());
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, main.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void swipeToRefreshReloadsTheSummary() throws Exception {
        ActivityMain main = openDashboard();
        // The balance is changed on the server before the refresh, so only a reload can make the
        // new value show.
        server.member(prefs().getMemberUid()).put("LoyaltyBalance", 1200.0);

        // SwipeRefreshLayout keeps its listener in the private field mListener with no public
        // getter, so reflection reaches it. Calling onRefresh directly stands in for the swipe
        // gesture. A rename of that field in the library breaks this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.swipeRefreshLayout)).onRefresh();
        // A balance of 1200.0 is expected to display with grouping as "1,200", unlike 250, which
        // needs no separator.
        waitFor(() -> main.pointsBalance.getText().toString().equals("1,200"));
        waitFor(() -> ((android.widget.TextView) main.banner.findViewById(R.id.badge)).getText().toString().equals("3"));
    }

    @Test
    public void theDrawerOpensEachScreenAndLogoutAsksThenClears() {
        ActivityMain main = openDashboard();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The two arrays are paired by index, so drawer item i must open screens[i]. Reordering
        // one without the other breaks the loop.
        int[] items = {R.id.nav_item1, R.id.nav_item2, R.id.nav_item3, R.id.nav_item4, R.id.nav_item5, R.id.nav_item6};
        Class<?>[] screens = {ActivityMyCurrentOffers.class, ActivityHotDrinksCounter.class, ActivityMySparTreats.class,
                ActivityContactUs.class, ActivitySettings.class, ActivityStoreLocator.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }

        // The last drawer item only opens a confirmation dialog. The member stays logged in until
        // the positive button is pressed.
        nav.getMenu().performIdentifierAction(R.id.nav_item7, 0);
        assertEquals(main.getString(R.string.dialog_logout_content), dialogText(main));
        assertTrue(prefs().isLoggedInUser());
        pressDialogButton(main, DialogInterface.BUTTON_POSITIVE);

        // Confirming clears both the login flag and the member uid, starts the splash screen and
        // finishes the dashboard.
        assertFalse(prefs().isLoggedInUser());
        assertFalse(prefs().hasMemberUid());
        assertEquals(ActivitySplash.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theHeaderLogoutAsksFirst() {
        ActivityMain main = openDashboard();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.menu_logout).performClick();
        // The negative button must leave the login untouched.
        pressDialogButton(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs().isLoggedInUser());
        assertNotNull(main);
    }
}
