/*
 * Shows the current offers for the selected store in a RecyclerView, starting from the copy cached
 * in AppPreferences and then refreshing through OffersPresenter. onCreateView creates the
 * presenter, binds the views, copies the cached offers and calls setupViews, which attaches the
 * adapter, sets the empty state and asks the presenter to load. The presenter answers through the
 * OffersView callbacks: showLoading and hideLoading toggle the spinner, showOffers re-reads the
 * cache and hands it to the adapter, and showNoNetwork empties the list. The offers list, rv and
 * emptyText are shared by all of these callbacks, and the loading and no-network ones cast the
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

import app.presenter.OffersPresenter;
import app.storage.AppPreferences;
import app.ui.fragments.decoration.SpaceItemDecoration;
import app.ui.fragments.views.OffersView;

import com.belvavel.app.model.storage.CurrentOffer;
import com.belvavel.app.view.adapter.CurrentOffersViewAdapter;

import ie.bwgfoods.myspar.R;

import util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class FragmentAllOffers extends Fragment implements OffersView {
    @BindView(R.id.empty_view)
    public TextView emptyText;

    @BindView(R.id.offers_rv)
    public RecyclerView rv;

    @BindView(R.id.indeterminate_progressbar)
    public View progressbar;

    /**
     * The bundle passed to setArguments carries no arguments.
     */
    public static final FragmentAllOffers newInstance() {
        FragmentAllOffers fragment = new FragmentAllOffers();
        Bundle fragmentBundle = new Bundle();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    public CurrentOffersViewAdapter adapter;
    /**
     * Starts empty. loadOffers replaces it with a copy of the cached offers, and showOffers
     * replaces it again with a fresh copy.
     */
    public List<CurrentOffer> offers=new ArrayList<>();
    public OffersPresenter presenter;
    public View rootView;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.log("ONCREATEVIEW "+ this.toString());
        rootView = inflater.inflate(R.layout.fragment_rewardoffers, container, false);
        // The layout is also ActivityLinkedOffers' screen; its toolbar and store picker stay hidden here.
        rootView.findViewById(R.id.toolbar).setVisibility(View.GONE);
        rootView.findViewById(R.id.containerspinner).setVisibility(View.GONE);
        presenter = new OffersPresenter();
        presenter.setView(this);
        // Binding must come before setupViews, which reads rv and emptyText. loadOffers must also
        // come first, because the adapter is built around offers and updateEmptyState reads its
        // size. The presenter is set earlier still, so requestOffers finds it non-null.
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
        // The adapter gets the list held in offers at this moment. Later reassignments of offers
        // reach it only through updateOffers in refreshOffers.
        adapter = new CurrentOffersViewAdapter(offers);
        adapter.setOfferClickListener(new CurrentOffersViewAdapter.CurrentOfferClickListener() {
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

    /**
     * Reports whether the fragment is attached to an activity. showNoNetwork checks it before
     * casting getActivity(), which is null when detached.
     */
    public boolean isDataLoaded() {
        return isAdded();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateEmptyState() {

        // With no store selected, the empty view keeps the layout's own text. Once a store id
        // exists, it switches to the currentoffers_empty message.
        if(AppPreferences.getInstance(getActivity()).getSelectedStore().getStoreId()!=null) emptyText.setText(R.string.currentoffers_empty);

        // Exactly one of list and empty text is shown. With 0 offers rv is GONE and emptyText
        // VISIBLE; with 3 offers it is the reverse.
        rv.setVisibility(offers.size() > 0 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(offers.size() > 0 ? View.GONE : View.VISIBLE);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public final void loadOffers() {
        // The ArrayList copy means later clear() calls on offers leave the list returned by
        // AppPreferences unchanged.
        offers = new ArrayList<>(AppPreferences.getInstance(getActivity()).getCurrentOffers());

    }

    public void requestOffers(){
        // The null check covers calls made before onCreateView has built the presenter.
        // String.valueOf passes a missing store id as the text null instead of throwing.
        if(presenter!=null) presenter.loadCurrentOffers(String.valueOf(AppPreferences.getInstance(getActivity()).getSelectedStore().getStoreId()));
    }

    public final void refreshOffers() {
        // With no offers, the adapter keeps its previous rows, but updateEmptyState below hides
        // rv.
        if(offers.size()>0){
            // Gives the adapter the current list, then jumps to the first row with zero offset so
            // a new result starts at the top.
            adapter.updateOffers(offers);
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
        updateEmptyState();
    }

    @Override
    public void showLoading() {
        ((ActivityMyCurrentOffers)getActivity()).setLoading(true);

        emptyText.setVisibility(View.GONE);

        // The spinner appears only over an empty list. When cached offers are already shown it
        // stays GONE and the rows remain visible during the reload.
        progressbar.setVisibility(offers.size()>0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((ActivityMyCurrentOffers)getActivity()).setLoading(false);

        progressbar.setVisibility(View.GONE);

        // Ends by restoring whichever of rv or emptyText fits the current list size.
        updateEmptyState();
    }

    @Override
    public void showNoNetwork() {
        hideLoading();

        // Clearing before updateEmptyState leaves the empty text shown and rv hidden.
        offers.clear();
        updateEmptyState();

        if(isDataLoaded()) ((ActivityMyCurrentOffers)getActivity()).setSelectedPosition(-1);
    }

    @Override
    public void showError() {
        // Before a store is picked, the request for store "null" is refused; the layout's prompt
        // stays and no error is shown.
        if (AppPreferences.getInstance(getActivity()).getSelectedStore().getStoreId() != null)
            ((ActivityMyCurrentOffers) getActivity()).showMessageDialog(getString(R.string.default_error_title), getString(R.string.default_error_message));
    }

    @Override
    public void showOffers() {
        offers.clear();
        // Re-reads the cached offers from AppPreferences into a new list, which refreshOffers then
        // passes to the adapter.
        offers= new ArrayList<>(AppPreferences.getInstance(getActivity()).getCurrentOffers());

        refreshOffers();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
