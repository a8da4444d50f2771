/*
 * Shows the promotion offers returned by AppPreferences.getPromotionOffers in a RecyclerView and
 * refreshes them through CheckedOffersPresenter. onCreateView creates the presenter, binds the
 * views, copies the cached promotion offers and calls setupViews, which builds the adapter, sets
 * the empty state and requests loadCurrentOffersChecked for the selected store. The presenter
 * answers through the LinkedOffersView callbacks. showOffers refills the offers list in place, and
 * refreshOffers redraws it and scrolls to the top. The loading and no-network callbacks cast the
 * host to ActivityMyCurrentOffers.
 */
package com.belvavel.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.presenter.CheckedOffersPresenter;
import app.storage.AppPreferences;
import app.ui.fragments.decoration.SpaceItemDecoration;
import app.ui.fragments.views.LinkedOffersView;

import com.belvavel.app.model.storage.CurrentOffer;
import com.belvavel.app.view.adapter.LinkedOffersViewAdapter;

import ie.bwgfoods.myspar.R;

import util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class FragmentLinkedOffers extends Fragment implements LinkedOffersView {
    @BindView(R.id.empty_view)
    public TextView emptyText;

    @BindView(R.id.offers_rv)
    public RecyclerView rv;

    @BindView(R.id.indeterminate_progressbar)
    public View progressbar;

    public static final FragmentLinkedOffers newInstance() {
        FragmentLinkedOffers fragment = new FragmentLinkedOffers();
        Bundle fragmentBundle = new Bundle();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    public LinkedOffersViewAdapter adapter;
    /**
     * Null until loadOffers runs in onCreateView. Every size() call below depends on that having
     * happened.
     */
    public List<CurrentOffer> offers;
    public CheckedOffersPresenter presenter;
    public View rootView;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.log("ONCREATEVIEW "+ this.toString());
        rootView = inflater.inflate(R.layout.fragment_linkedoffers, container, false);
        presenter = new CheckedOffersPresenter();
        presenter.setView(this);
        // Views are bound before setupViews reads rv and emptyText. loadOffers runs before
        // setupViews, so the adapter and updateEmptyState see a non-null list.
        unbinder = ButterKnife.bind(this, rootView);

        loadOffers();
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of this view first, since unbind() nulls emptyText, rv and
        // progressbar. A second unbind() throws IllegalStateException.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    public final void setupRecyclerView() {
        // The adapter receives the offers list object itself. showOffers later refills that same
        // object instead of assigning a new one.
        adapter = new LinkedOffersViewAdapter(offers);
        adapter.setOfferClickListener(new LinkedOffersViewAdapter.LinkedOfferClickListener() {
            @Override
            public void onOfferClick(CurrentOffer offer) {
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new SpaceItemDecoration(getActivity(), R.dimen.recyclerview_divider_space));

        rv.setAdapter(adapter);

    }


    public final void setupViews() {
        setupRecyclerView();

        updateEmptyState();

        requestOffers();
    }

    public boolean isDataLoaded() {
        return isAdded();
    }

    public final void updateEmptyState() {

        // With no store selected, the empty view keeps the layout's text; otherwise it shows
        // currentoffers_empty.
        if(AppPreferences.getInstance(getActivity()).getSelectedStore().getStoreId()!=null) emptyText.setText(R.string.currentoffers_empty);

        // With 0 offers only emptyText is visible; with any offers only rv is.
        rv.setVisibility(offers.size() > 0 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(offers.size() > 0 ? View.GONE : View.VISIBLE);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public final void loadOffers() {
        // The copy keeps clear() on offers from touching the list that AppPreferences returned.
        offers = new ArrayList<>(AppPreferences.getInstance(getActivity()).getPromotionOffers());
    }

    public void requestOffers(){
        // Skips the request if onCreateView has not yet built the presenter. A null store id is
        // sent as the text null.
        if(presenter!=null) presenter.loadCurrentOffersChecked(String.valueOf(AppPreferences.getInstance(getActivity()).getSelectedStore().getStoreId()));
    }

    public final void refreshOffers() {
        // Runs even when the list is empty, then scrolls to row 0 with no offset and picks rv or
        // emptyText from the new size.
        adapter.notifyDataSetChanged();
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        updateEmptyState();
    }

    @Override
    public void showLoading() {
        ((ActivityMyCurrentOffers)getActivity()).setLoading(true);

        emptyText.setVisibility(View.GONE);

        // The spinner shows only when there are no offers to display, so existing rows stay
        // visible during a reload.
        progressbar.setVisibility(offers.size()>0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((ActivityMyCurrentOffers)getActivity()).setLoading(false);

        progressbar.setVisibility(View.GONE);

        updateEmptyState();
    }

    @Override
    public void showNoNetwork() {
        hideLoading();

        // Emptying the list before updateEmptyState leaves only the empty text visible.
        offers.clear();
        updateEmptyState();

        // getActivity() is null once the fragment is detached, so the host is only told when
        // isAdded() is true.
        if(isDataLoaded()) ((ActivityMyCurrentOffers)getActivity()).setSelectedPosition(-1);
    }

    @Override
    public void showOffers() {
        // Clears and refills the existing list instead of replacing it, so offers stays the same
        // object given to the adapter in setupRecyclerView.
        offers.clear();
        offers.addAll(AppPreferences.getInstance(getActivity()).getPromotionOffers());

        refreshOffers();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
