/*
 * Rewards list callbacks: context, loading toggles, errors by code, message or network, and a hook
 * for when the rewards have loaded.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Rewards list driven by RewardsPresenter.
 */
public interface RewardsView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showError(String errorCode);

    void showGenericError(String message);

    void showNetworkError();

    void onRewardsLoaded();
}
