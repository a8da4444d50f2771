package app.ui.fragments.views;

import android.content.Context;

/**
 * Hot drinks counter driven by OffersLoadPresenter.
 */
public interface OffersLoadView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showOffers();
}
