/*
 * Shows offers in two tabs, all offers and linked offers, below a popup list for choosing a
 * partner store. onCreate binds the views, builds the tabs, reads the stores and the saved store
 * from AppPreferences, and then builds the popup. setupSpinner must run after loadStores because
 * it sorts and adapts that list. Choosing a store saves it, shows its name and has both tab
 * fragments request their offers again. The loyalty card and home menu items both return to
 * ActivityMain and close this screen.
 */
package com.belvavel.app.view;

import androidx.appcompat.widget.ListPopupWindow;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.errors.FirebaseAnalyticsHelper;
import app.storage.AppPreferences;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.adapters.OffersPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.belvavel.app.model.azpiral.Store;

import ie.bwgfoods.myspar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("NewApi")
public class ActivityMyCurrentOffers extends BaseActivity {

    /**
     * Built in setupTabs over the fragments list.
     */
    public OffersPagerAdapter pagerAdapter;
    /**
     * After setupTabs it holds exactly two entries: the all-offers fragment at index 0 and the
     * linked-offers fragment at index 1. refreshFragments casts by these positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from preferences in loadStores and sorted in place by setupSpinner. Adapter positions
     * therefore index directly into this list.
     */
    public List<Store> stores;
    public Store selectedStore;
    /**
     * Created in setupSpinner, so onClickSpinner can rely on it once onCreate has finished.
     */
    public ListPopupWindow storeSpinner;

    @BindView(R.id.container)
    public ViewPager mViewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.containerspinner)
    public LinearLayout spinnerContainer;

    @BindView(R.id.offers_sp)
    public TextView spinnerText;

    @OnClick(R.id.offers_sp)
    public void onClickSpinner(){
        // Opens the store list anchored under the spinner text.
        storeSpinner.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycurrentoffers;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupTabs and setupSpinner, which use the bound pager, tabs and spinner
        // text.
        ButterKnife.bind(this);

        setTitle(getString(R.string.screen_rewardoffers));

        setupTabs();
        loadStores();
        // Runs after loadStores because it sorts and adapts the stores list read there.
        setupSpinner();

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_card, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            // Both items fall through to the same action. finish removes this screen, so pressing
            // back from ActivityMain does not return here.
            case R.id.action_loyaltycard:
            case android.R.id.home:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged each time the activity returns to the foreground, not only when it is created.
        FirebaseAnalyticsHelper.logScreen(this, "My Current Offers");
    }

    public final void loadStores() {
        stores = AppPreferences.getInstance(this).getPartnerStores();
        selectedStore = AppPreferences.getInstance(this).getSelectedStore();
    }

    public final void setupSpinner() {

        storeSpinner = new ListPopupWindow(this);

        // Sort stores by name
        Collections.sort(stores, new Comparator<Store>() {
            // Case-insensitive, so "apple" sorts before "Banana". The sort is in place, so popup
            // positions match indices in stores.
            public int compare(Store one, Store other) {
                return one.getStoreDisplayName().compareToIgnoreCase(other.getStoreDisplayName());
            }
        });

        // The adapter shows each store through its toString, the same text later set on the
        // spinner.
        final ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, stores);

        storeSpinner.setAnchorView(spinnerText);
        storeSpinner.setAdapter(adapter);
        storeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                // The adapter is backed by the same sorted list, so position maps straight to the
                // chosen store.
                selectedStore = stores.get(position);
                // Saved before the fragments reload, so anything that reads the selected store
                // from preferences sees the new choice.
                AppPreferences.getInstance(ActivityMyCurrentOffers.this).setSelectedStore(selectedStore);
                spinnerText.setText(selectedStore.toString());
                storeSpinner.dismiss();
                refreshFragments();
            }
        });

        // The spinner keeps its layout text when no store was saved or the saved store's text is
        // empty.
        if (selectedStore != null && !TextUtils.isEmpty(selectedStore.toString())) {
            spinnerText.setText(selectedStore.toString());
        }

    }

    public final void setupTabs() {

        // Clearing first keeps the list at exactly two entries if setupTabs runs again.
        fragments.clear();
        fragments.add(0, FragmentAllOffers.newInstance());
        fragments.add(1, FragmentLinkedOffers.newInstance());

        pagerAdapter = new OffersPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.invalidate();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        // The tabs are built from the adapter's pages, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(mViewPager);

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions follow the order of fragments: 0 is all offers and 1 is linked offers.
                // Any other position logs nothing.
                switch (tab.getPosition()) {
                    case 0:
                        FirebaseAnalyticsHelper.logScreen(ActivityMyCurrentOffers.this, "All Offers");
                        break;

                    case 1:
                        FirebaseAnalyticsHelper.logScreen(ActivityMyCurrentOffers.this, "Collectable Offers");
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };

        tabLayout.addOnTabSelectedListener(listener);

        pagerAdapter.notifyDataSetChanged();
        // Titles are set after notifyDataSetChanged because the tab layout rebuilds its tabs from
        // the adapter when the data changes, which would replace earlier text. This relies on tabs
        // existing at positions 0 and 1.
        tabLayout.getTabAt(0).setText(getString(R.string.tab_all_offers));
        tabLayout.getTabAt(1).setText(getString(R.string.tab_collectible_offers));

    }

    public final void refreshFragments() {
        // These casts depend on the order set in setupTabs. Each fragment then fetches its offers
        // again.
        FragmentAllOffers allOffers = (FragmentAllOffers) fragments.get(0);
        allOffers.requestOffers();

        FragmentLinkedOffers linkedOffers = (FragmentLinkedOffers) fragments.get(1);
        linkedOffers.requestOffers();
    }

}
