package app.ui.fragments.views;

import android.content.Context;

/**
 * Linked offers list driven by CheckedOffersPresenter.
 */
public interface LinkedOffersView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showOffers();

    void showNoNetwork();
}
