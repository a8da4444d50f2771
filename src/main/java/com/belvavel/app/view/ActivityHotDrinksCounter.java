/*
 * Shows a hot-drinks stamp card for a chosen partner store, with a popup store picker above it.
 * loadData reads the stores, the selected store and the offers from AppPreferences, and setupView
 * builds the picker and may start the first load. OffersLoadPresenter then reports back through
 * showLoading, showOffers and hideLoading. Each offer update re-reads the stored offers into the
 * activity's list and redraws either the stamp grid from the first offer or an empty state. Loads
 * are also requested on each resume and whenever a store is picked.
 */
package com.belvavel.app.view;

import androidx.appcompat.widget.ListPopupWindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.errors.DisplayFormats;
import app.errors.FirebaseAnalyticsHelper;
import app.presenter.OffersLoadPresenter;
import app.storage.AppPreferences;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.views.OffersLoadView;
import app.utils.CryptoDateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.model.storage.CurrentOffer;

import ie.bwgfoods.myspar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActivityHotDrinksCounter extends BaseActivity implements OffersLoadView {
    @BindView(R.id.containerspinner) public LinearLayout spinnerContainer;
    @BindView(R.id.offers_sp) public TextView spinnerText;
    @BindView(R.id.empty_view) public TextView emptyText;
    @BindView(R.id.empty_view_container) public View emptyContainer;
    @BindView(R.id.indeterminate_progressbar) public View progressbar;
    @BindView(R.id.hotdrinks_description) public TextView descriptionStamp;
    @BindView(R.id.hotdrinks_reward) public ImageView rewardStamp;
    @BindView(R.id.hotdrinks_stamps) public LinearLayout containerStamps;
    @BindView(R.id.flexbox) public FlexboxLayout flexboxLayout;


    /**
     * Holds the list as sorted in setupSpinner, and popup positions index into it directly.
     */
    public List<Store> stores;
    public Store selectedStore;
    public OffersLoadPresenter presenter;
    public ListPopupWindow spinnerPopup;
    /**
     * The activity's own copy of the stored offers, refilled in place by showOffers; only element
     * 0 is drawn.
     */
    public List<CurrentOffer> offers;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hotdrinkscounter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        presenter = new OffersLoadPresenter();
        presenter.setView(this);

        setTitle(getResources().getString(R.string.screen_hotdrinkscounter));

        // loadData has to come first, because setupView and the loading callbacks read
        // offers.size() and would fail on a null list.
        loadData();
        setupView();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.logScreen(this, "Hot Drinks Counter");
        // Offline, no request is made; onCancelled clears the loading state and redraws from the
        // offers already held.
        if (!CryptoDateUtils.isNetworkAvailable(this)) {
            onCancelled();
        } else {
            // Retrieve offers
            presenter.loadCurrentOffersUnchecked(String.valueOf(AppPreferences.getInstance(ActivityHotDrinksCounter.this).getSelectedStore().getStoreId()));
        }
    }

    @Override
    public void showLoading() {
        setLoading(true);

        // With offers already drawn, the empty container and progress bar stay hidden so the
        // stamps remain visible during a refresh. With none, the container shows the progress bar
        // but not the empty text.
        emptyContainer.setVisibility(offers.size() > 0 ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        progressbar.setVisibility(offers.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        setLoading(false);

        emptyContainer.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        // Stamps already rendered stay on screen; only an empty list shows the empty state.
        updateStamps();
    }

    public void onCancelled() {
        hideLoading();
        setResultCode(-1);
    }

    @Override
    public void showOffers() {
        // showOffers carries no data, so the offers are re-read from AppPreferences and the list
        // is refilled in place.
        offers.clear();
        offers.addAll(AppPreferences.getInstance(ActivityHotDrinksCounter.this).getSpecialOffers());

        updateStamps();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_card, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int viewId = item.getItemId();
        // Both menu actions start the main screen and finish this one.
        if (viewId == android.R.id.home) {
            Intent i = new Intent(ActivityHotDrinksCounter.this, ActivityMain.class);
            startActivity(i);
            finish();

            return true;
        } else if (viewId == R.id.action_loyaltycard) {
            Intent i = new Intent(ActivityHotDrinksCounter.this, ActivityMain.class);
            startActivity(i);
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadData() {
        stores = AppPreferences.getInstance(this).getPartnerStores();
        selectedStore = AppPreferences.getInstance(this).getSelectedStore();
        // Copying into a new ArrayList lets showOffers clear and refill it without altering the
        // list AppPreferences returned.
        offers = new ArrayList<>(AppPreferences.getInstance(this).getSpecialOffers());
    }

    public final void setupView() {

        setupSpinner();

        // Same branch as updateStamps, run after the picker is built.
        if (offers.size() > 0) {
            renderStamps();
        } else {
            showEmptyState();
        }
    }

    public final void updateStamps() {
        if (offers.size() > 0) {
            renderStamps();
        } else {
            showEmptyState();
        }
    }

    public final void setupSpinner() {
        spinnerPopup = new ListPopupWindow(this);

        // Sorting happens before the adapter is built so the displayed order matches
        // stores.get(position). The comparison ignores case, so "abbey" sorts before "Bridge".
        Collections.sort(stores, new Comparator<Store>() {
            @Override
            public int compare(Store a, Store b) {
                return a.getStoreDisplayName().compareToIgnoreCase(b.getStoreDisplayName());
            }
        });

        // ArrayAdapter shows each Store by its toString, the same text later written into
        // spinnerText.
        ArrayAdapter<Store> adapter = new ArrayAdapter<Store>(ActivityHotDrinksCounter.this,
                R.layout.support_simple_spinner_dropdown_item, stores);

        spinnerPopup.setAnchorView(spinnerText);
        spinnerPopup.setAdapter(adapter);

        spinnerPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedStore = stores.get(position);
                // The pick is saved before loading, so onResume and showEmptyState later read this
                // store.
                AppPreferences.getInstance(ActivityHotDrinksCounter.this).setSelectedStore(selectedStore);
                spinnerText.setText(selectedStore.toString());

                // Retrieve offers
                presenter.loadCurrentOffersUnchecked(String.valueOf(selectedStore.getStoreId()));

                spinnerPopup.dismiss();
            }
        });

        // With no saved store, or one whose text is empty, the label keeps its layout text and no
        // load starts here.
        if (selectedStore != null) {
            if (!TextUtils.isEmpty(selectedStore.toString())) {
                spinnerText.setText(selectedStore.toString());

                presenter.loadCurrentOffersUnchecked(String.valueOf(selectedStore.getStoreId()));
            }
        }
    }

    public final void renderStamps() {

        CurrentOffer currentOffer = offers.get(0);

        // With no offer detail nothing is changed, so whatever was shown before stays on screen.
        if (currentOffer.getCurrentOfferDetail() != null) {
            containerStamps.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);

            // A card with multiple M shows M-1 stamps, and the reward is reached once M-1 units
            // are earned. With multiple 10 and unitsEarned 9, coffeeLimit is 9 and reward is true.
            // With unitsEarned 4, reward is false and the description uses 9 and "10" plus its
            // suffix.
            boolean reward = currentOffer.getCurrentOfferDetail().getUnitsEarned().intValue() >= currentOffer.getCurrentOfferDetail().getMultiple().intValue() - 1;
            int coffeeLimit = currentOffer.getCurrentOfferDetail().getMultiple().intValue() - 1;
            int earned = currentOffer.getCurrentOfferDetail().getUnitsEarned();

            // Evaluated left to right, coffeeLimit+1 is added as numbers before being joined to
            // the suffix, so 9 yields "10" followed by the suffix, not "91".
            String description = getString(R.string.hotdrinks_description, coffeeLimit, coffeeLimit+1 + DisplayFormats.ordinalSuffix(coffeeLimit + 1));
            descriptionStamp.setText(reward ? getString(R.string.hotdrinks_reward) : description);
            rewardStamp.setActivated(reward);

            flexboxLayout.setFlexDirection(FlexDirection.ROW);
            flexboxLayout.setFlexWrap(FlexWrap.WRAP);
            flexboxLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            // Old stamps are removed first because renderStamps runs again on every offer update.
            flexboxLayout.removeAllViews();

            for (int i = 0; i < coffeeLimit; i++) {
                View stampView = getLayoutInflater().inflate(R.layout.cell_hotdrinks, null);
                stampView.setActivated(i < earned);
                // Alpha is set only once something is earned. Earning 3 of 9 leaves stamps 0–2
                // opaque and 3–8 at 0.75, while with nothing earned all keep the layout's alpha.
                if (earned > 0) {
                    stampView.setAlpha(i < earned ? 1f : .75f);
                }
                flexboxLayout.addView(stampView);
                // addView has to come first so the view carries FlexboxLayout.LayoutParams to
                // cast. Flex grow 1 lets the stamps share each row's spare width.
                FlexboxLayout.LayoutParams flexboxLayoutParams = (FlexboxLayout.LayoutParams) stampView.getLayoutParams();
                flexboxLayoutParams.setFlexGrow(1f);
                stampView.setLayoutParams(flexboxLayoutParams);
            }
        }
    }

    public final void showEmptyState() {

        // The not-available text is set only when the selected store has an id; otherwise
        // emptyText keeps its earlier text.
        if (AppPreferences.getInstance(this).getSelectedStore().getStoreId() != null) {
            emptyText.setText(R.string.hotdrinks_not_available);
        }

        emptyContainer.setVisibility(View.VISIBLE);
        containerStamps.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.offers_sp)
    public void onClickSpinner() {
        // The popup was built in setupSpinner during onCreate, so it exists before any click.
        spinnerPopup.show();
    }
}
