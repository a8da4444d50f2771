/*
 * Lists the partner stores held in app preferences in a recycler view, and reorders them through
 * the adapter as location results arrive from the location base activity. onCreate has to bind the
 * views and call loadStores before setupViews, because both the adapter and the empty-state check
 * read stores. A loading indicator is shown on start when location permission is granted, and it
 * is hidden by each location callback. Menu actions return to the main screen.
 */
package com.belvavel.app.view;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.StoreLocatorPresenter;
import app.storage.AppPreferences;
import app.errors.FirebaseAnalyticsHelper;
import app.core.base.fragments.BaseLocationActivity;
import app.ui.fragments.StoreLocatorView;
import app.ui.fragments.decoration.SpaceItemDecoration;

import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.view.adapter.StoresViewAdapter;

import ie.bwgfoods.myspar.R;

import java.util.List;

public class ActivityStoreLocator extends BaseLocationActivity implements StoreLocatorView {

    public StoresViewAdapter adapter;
    /**
     * This one list is given to the adapter and passed back with every location update. It has to
     * be non-null before setupViews, since its size is read there.
     */
    public List<Store> stores;

    @BindView(R.id.empty_view)
    public TextView emptyText;

    @BindView(R.id.stores_rv)
    public RecyclerView rv;

    public StoreLocatorPresenter presenter;
    
    public final void setupRecycler() {
        adapter = new StoresViewAdapter(stores);

        // getContext returns this activity, so the layout manager is tied to it.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new SpaceItemDecoration(this, R.dimen.recyclerview_divider_space));

        rv.setAdapter(adapter);
    }

    public final void setupViews() {
        setupRecycler();


        updateEmptyState();
    }
    
    public final void updateEmptyState() {
        // With 0 stores the list is hidden and the empty text is shown. The state is only computed
        // in setupViews, so location updates do not change it.
        rv.setVisibility(stores.size() > 0 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(stores.size() > 0 ? View.GONE : View.VISIBLE);
    }
    
    public final void loadStores() {
        stores = AppPreferences.getInstance(this).getPartnerStores();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // setup presenter
        presenter = new StoreLocatorPresenter();
        presenter.setView(this);

        setTitle(getResources().getString(R.string.screen_storelocator));


        loadStores();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storelocator;
    }

    @Override
    public void onLocationUpdated(Location location) {
        hideLoading();
        // The null check allows an update to arrive before setupRecycler has created the adapter.
        if (adapter!=null)
            adapter.updateStoresByLocation(location, stores);
    }

    @Override
    public void onLocationReceived(Location location) {
        hideLoading();

        // Unlike onLocationUpdated, this call expects the adapter to exist already.
        adapter.updateStoresByLocation(location, stores);
    }

    @Override
    public void onLocationUnavailable() {
        // Without a location the stores keep the order in which they came from preferences.
        hideLoading();
    }

    public void showLoading() {
        setLoading(true);
    }

    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_card, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_loyaltycard:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;

            case android.R.id.home:
                startActivity(new Intent(this, ActivityMain.class));
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.logScreen(this, "Store Locator");

    }

    @Override
    public void onStart() {
        super.onStart();

        // The loading indicator appears only when permission is held; without it, no indicator is
        // shown.
        if (hasLocationPermission())
            showLoading();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached from this view before the activity is torn down.
        presenter.detach();
        super.onDestroy();
    }
}
