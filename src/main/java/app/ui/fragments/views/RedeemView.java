/*
 * Reward screen callbacks: context, loading toggles, errors by code, message or network, and the
 * redemption result given as subject and message.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Reward details screen driven by RedeemPresenter.
 */
public interface RedeemView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showError(String errorCode);

    void showGenericError(String message);

    void showNetworkError();

    void showRedeemResult(String subject, String message);
}
