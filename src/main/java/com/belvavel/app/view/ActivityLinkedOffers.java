/*
 * Shows the member's checked offers for a chosen partner store. onCreate binds the views and
 * attaches a CheckedOffersPresenter. loadData then reads the stores, the saved store and the
 * cached promotion offers from AppPreferences, and only after that are the store popup and the
 * offer list built, because both read those fields. Picking a store saves it and asks the
 * presenter for that store's offers. The presenter answers through the LinkedOffersView callbacks,
 * and showOffers refills, from AppPreferences, the same list the adapter holds; list and empty
 * text are then toggled so that only one of them shows.
 */
package com.belvavel.app.view;

import android.content.Context;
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

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.FirebaseAnalyticsHelper;
import app.presenter.CheckedOffersPresenter;
import app.storage.AppPreferences;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.AlertDialogFragment;
import app.ui.fragments.views.LinkedOffersView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.model.storage.CurrentOffer;
import com.belvavel.app.view.adapter.LinkedOffersViewAdapter;

import ie.bwgfoods.myspar.R;

import util.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActivityLinkedOffers extends BaseActivity implements LinkedOffersView {


   @BindView(R.id.containerspinner) public LinearLayout spinnerContainer;
   @BindView(R.id.offers_sp)        public TextView     spinnerText;
   @BindView(R.id.empty_view)       public TextView     emptyText;
   @BindView(R.id.offers_rv)        public RecyclerView rv;


   public CheckedOffersPresenter  presenter;
   public ListPopupWindow         spinnerPopup;
   /**
    * Read from preferences at startup and replaced on each popup pick; while it is null no offers
    * are requested at setup.
    */
   public Store                   selectedStore;
   /**
    * Shared with the offer adapter: showOffers clears and refills this exact object instead of
    * assigning a new list, so the adapter always sees the current items.
    */
   public List<CurrentOffer>      offers;
   /**
    * Sorted in place by display name in setupSpinner; the popup rows and the click position both
    * index this one list.
    */
   public List<Store>             stores;
   public LinkedOffersViewAdapter adapter;



   /*
   * LIFECYCLE
   * */


   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
      // The presenter needs its view before setupViews runs, because setupSpinner may already
      // request offers for a saved store; loadData must also run before setupViews, since stores,
      // selectedStore and offers are null until then.
      presenter = new CheckedOffersPresenter();
      presenter.setView(this);

      setTitle(getResources().getString(R.string.screen_linkedoffers));

      // setup data
      loadData();

      // setup UX
      setupViews();
   }

   @Override public void onDestroy() {
      // Paired with setView in onCreate; the presenter's link to this view is dropped before the
      // activity is torn down.
      presenter.detachView();
      super.onDestroy();
   }

   @Override public void onResume() {
      super.onResume();
      Logger.debug("ONRESUME ACTIVITY LINKED OFFERS");
      FirebaseAnalyticsHelper.logScreen(this, "My Personal Offers");

   }

   @Override
   public Context getContext() {
      return this;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_rewardoffers;
   }


   // BINDING
   @OnClick(R.id.offers_sp)
   public void onClickSpinner() {
      // spinnerPopup is created in setupSpinner during onCreate, so it exists by the time the text
      // can be clicked.
      spinnerPopup.show();
   }


   /*
   * MENU
   * */


   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_card, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      switch (id) {
         // UP NAVIGATION
         case android.R.id.home:

            // Up navigation opens the main screen and finishes this one, so it is not left on the
            // back stack.
            Intent intent = new Intent(this, ActivityMain.class);
            startActivity(intent);
            this.finish();

            return true;
         case R.id.action_loyaltycard:
            // Unlike up navigation, this leaves the current screen in place beneath the main one.
            startActivity(new Intent(this, ActivityMain.class));
            return true;
         // default behavior
         default:
            return super.onOptionsItemSelected(item);
      }
   }

   /*
   * CALLBACKS
   * */

   @Override
   public void showLoading() {
      setLoading(true);
   }

   @Override
   public void hideLoading() {
      setLoading(false);
   }

   @Override
   public void showNoNetwork() {
      // Loading is cleared first so the progress state does not stay on behind the error dialog.
      hideLoading();
      showErrorDialog(AlertDialogFragment.NETWORK_ERROR_DIALOG_NO_NETWORK_CALLBACK);
   }

   @Override
   public void showOffers() {
      // The new items are read from AppPreferences, not passed in by the presenter; refreshOffers
      // then notifies the adapter and updates the empty state.
      offers.clear();
      offers.addAll(AppPreferences.getInstance(this).getPromotionOffers());
      refreshOffers();
   }

   /*
   * FILTER LOGIC
   * */


   private void setupViews() {
      // The empty state is set last, from the cached offers loaded in loadData, before any
      // presenter reply arrives.
      setupSpinner();
      setupRecyclerView();
      updateEmptyState();
   }


   private void setupSpinner() {
      // Stores are sorted case-insensitively before the ArrayAdapter wraps them, so row order and
      // stores.get(position) agree; for example "gamma", "Alpha", "beta" becomes "Alpha", "beta",
      // "gamma".
      spinnerPopup = new ListPopupWindow(this);

      // first sort...
      Collections.sort(stores, new Comparator<Store>() {
         public int compare(Store one, Store other) {
            return one.getStoreDisplayName().compareToIgnoreCase(other.getStoreDisplayName());
         }
      });

      // This local ArrayAdapter hides the adapter field, which holds the offer list adapter set in
      // setupRecyclerView.
      ArrayAdapter<Store> adapter =
              new ArrayAdapter<>(this,
                      R.layout.support_simple_spinner_dropdown_item, stores);

      // popup anchored to the spinner text
      spinnerPopup.setAnchorView(spinnerText);
      spinnerPopup.setAdapter(adapter);
      spinnerPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes stores directly. This only holds because the popup adapter wraps this
            // same sorted list.
            selectedStore = stores.get(position);
            // store and update spinners
            AppPreferences.getInstance(ActivityLinkedOffers.this).setSelectedStore(selectedStore);
            // ArrayAdapter shows each row with Store.toString, and the spinner text uses the same
            // string, so the label matches the picked row.
            spinnerText.setText(selectedStore.toString());

            // load current checked offers for this member
            presenter.loadCurrentOffersChecked(String.valueOf(selectedStore.getStoreId()));

            //  DISMISS
            spinnerPopup.dismiss();
         }
      });

      // set the stored store if not empty
      if (selectedStore != null && !TextUtils.isEmpty(selectedStore.toString())) {
         // A store saved from an earlier visit is shown and its offers requested at once; a null
         // store, or one whose text is empty, leaves the list on the cached offers.
         spinnerText.setText(selectedStore.toString());
         // load current checked offers for this member
         presenter.loadCurrentOffersChecked(String.valueOf(selectedStore.getStoreId()));
      }
   }

   private void setupRecyclerView() {
      // The adapter wraps the shared offers list, so refreshOffers only has to notify it after the
      // list changes.
      adapter = new LinkedOffersViewAdapter(offers);
      this.adapter.setOfferClickListener(new LinkedOffersViewAdapter.LinkedOfferClickListener() {
         @Override public void onOfferClick(CurrentOffer offer) {
         }
      });

      rv.setLayoutManager(new LinearLayoutManager(getContext()));
      rv.setAdapter(this.adapter);
   }


   private void loadData() {
      // offers is copied into a new ArrayList, so clearing it in showOffers leaves the list
      // returned by AppPreferences untouched.
      stores = AppPreferences.getInstance(this).getPartnerStores();
      selectedStore = AppPreferences.getInstance(this).getSelectedStore();
      offers = new ArrayList<>(AppPreferences.getInstance(this).getPromotionOffers());
   }


   private void refreshOffers() {
      // After notifying, the list scrolls back to its first item, so a newly picked store's offers
      // start at the top.
      adapter.notifyDataSetChanged();
      ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
      updateEmptyState();
   }

   /*
   * UTILS
   * */



   private void updateEmptyState() {
      // Only one of the two views is visible: with 0 offers the list is GONE and the empty text
      // VISIBLE, with 3 offers the reverse.
      rv.setVisibility(offers.size() > 0 ? View.VISIBLE : View.GONE);
      emptyText.setVisibility(offers.size() > 0 ? View.GONE : View.VISIBLE);
   }


}
