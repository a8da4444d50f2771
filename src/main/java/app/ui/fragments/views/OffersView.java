package app.ui.fragments.views;

import android.content.Context;

/**
 * Current offers list driven by OffersPresenter.
 */
public interface OffersView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showOffers();

    void showNoNetwork();

    void showError();
}
