/*
 * Tests the offer screens after a demo login has loaded the three partner stores. The tests pick
 * stores through the spinner popups and wait for the recycler adapters to fill. They also turn the
 * network off through the shadow ConnectivityManager or stop the server, then check what each
 * screen shows: lists, stamp cards, empty texts and dialogs.
 */
package com.belvavel.app.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.belvavel.app.AppTest;
import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.model.storage.CurrentOffer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OffersTest extends AppTest {

    private void logInWithStores() {
        logInDemo();
        start(ActivityMain.class);
        // Exactly three partner stores are expected from the demo data. Waiting on that count
        // makes sure the store list has been saved before any offer screen reads it.
        waitFor(() -> prefs().getPartnerStores().size() == 3);
    }

    /**
     * Linear search of the stored partner stores. A missing id fails the test with an
     * AssertionError carrying that id.
     */
    private static Store store(int id) {
        for (Store store : prefs().getPartnerStores()) {
            if (store.getStoreId() == id) return store;
        }
        throw new AssertionError(id);
    }

    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity checks see no connection, while the
        // test server keeps running.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void pickingAStoreLoadsBothTabsWithTheOfferDetails() {
        logInWithStores();
        ActivityMyCurrentOffers activity = start(ActivityMyCurrentOffers.class);
        assertEquals("Harbour Road", activity.stores.get(0).toString());

        activity.storeSpinner.show();
        // Item 2 of the popup is expected to be the store with id 250, whose label is then shown
        // in the spinner text.
        activity.storeSpinner.performItemClick(2);
        assertEquals(250, (int) prefs().getSelectedStore().getStoreId());
        assertEquals("Quay Side", activity.spinnerText.getText().toString());

        FragmentAllOffers all = (FragmentAllOffers) activity.fragments.get(0);
        FragmentLinkedOffers linked = (FragmentLinkedOffers) activity.fragments.get(1);
        // Both tabs load for the picked store: 4 offers in the all-offers tab and 2 in the linked
        // tab.
        waitFor(() -> all.rv.getAdapter().getItemCount() == 4 && linked.rv.getAdapter().getItemCount() == 2);
        for (CurrentOffer offer : prefs().getCurrentOffers()) {
            int type = offer.getOfferTypeId();
            // Offers of types 1, 50 and 76 must have their details fetched. Other types are not
            // checked.
            if (type == 1 || type == 50 || type == 76) {
                assertNotNull("detail of " + offer.offerId, offer.getCurrentOfferDetail());
            }
        }
        // Inside the tabs, the fragments hide their own toolbar and store spinner, because the
        // activity supplies them.
        assertEquals(View.GONE, all.emptyText.getVisibility());
        assertEquals(View.GONE, all.rootView.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, all.rootView.findViewById(R.id.containerspinner).getVisibility());
    }

    @Test
    public void theHotDrinksCardLightsTheEarnedStampsAndSaysWhenOffline() {
        logInWithStores();
        prefs().setSelectedStore(store(101));
        ActivityHotDrinksCounter counter = start(ActivityHotDrinksCounter.class);
        // The card for store 101 has 9 stamp views, and 3 of them must be activated.
        waitFor(() -> counter.flexboxLayout.getChildCount() == 9);
        int lit = 0;
        for (int i = 0; i < 9; i++) {
            lit += counter.flexboxLayout.getChildAt(i).isActivated() ? 1 : 0;
        }
        assertEquals(3, lit);
        // The description is built from the same string resource with 9 and "10th", so the check
        // holds whatever the resource text says.
        assertEquals(counter.getString(R.string.hotdrinks_description, 9, "10th"), counter.descriptionStamp.getText().toString());

        offline();
        // Started offline with no wait, the card must still show its 9 stamps and hide the empty
        // text.
        ActivityHotDrinksCounter off = start(ActivityHotDrinksCounter.class);
        assertEquals(9, off.flexboxLayout.getChildCount());
        assertEquals(View.VISIBLE, off.containerStamps.getVisibility());
        assertEquals(View.GONE, off.emptyText.getVisibility());
    }

    @Test
    public void tabsWhoseViewsAreGoneIgnoreTheirPendingOffersAndAFailedLoadSaysSo() {
        logInWithStores();
        prefs().setSelectedStore(store(250));
        ActivityMyCurrentOffers activity = start(ActivityMyCurrentOffers.class);
        FragmentAllOffers all = (FragmentAllOffers) activity.fragments.get(0);
        FragmentLinkedOffers linked = (FragmentLinkedOffers) activity.fragments.get(1);
        // Detaching both fragments at once must end their presenters' pending subscriptions. The
        // wait proves those loads are dropped rather than delivered to views that are gone.
        activity.getSupportFragmentManager().beginTransaction().detach(all).detach(linked).commitNow();
        waitFor(() -> all.presenter.subscription.isUnsubscribed() && linked.presenter.subscription.isUnsubscribed());

        server.stop();
        // With the server stopped, a fresh offers screen must fail its load with the default error
        // message.
        ActivityMyCurrentOffers failed = start(ActivityMyCurrentOffers.class);
        waitFor(() -> dialogText(failed) != null);
        assertEquals(failed.getString(R.string.default_error_message), dialogText(failed));
    }

    @Test
    public void personalOffersListThePromotionsOfThePickedStore() {
        logInWithStores();
        ActivityLinkedOffers activity = start(ActivityLinkedOffers.class);
        activity.spinnerPopup.show();
        // Item 1 of the store popup is expected to give 2 personal offers, with the toolbar,
        // spinner and list all visible.
        activity.spinnerPopup.performItemClick(1);
        waitFor(() -> activity.rv.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertNotNull(activity.getSupportActionBar());
        assertEquals(View.VISIBLE, activity.spinnerContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.rv.getVisibility());

        offline();
        activity.spinnerPopup.show();
        // Offline, picking a store shows the no-network dialog at once, with no wait.
        activity.spinnerPopup.performItemClick(0);
        assertEquals(activity.getString(R.string.dialog_no_network_content), dialogText(activity));
    }
}
