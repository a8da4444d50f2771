/*
 * Dashboard callbacks: context, loading toggles, errors by code, message or network, and hooks for
 * when the member summary and the rewards load.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Dashboard driven by MemberPresenter.
 */
public interface MemberView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showError(String errorCode);

    void showGenericError(String message);

    void showNetworkError();

    void onMemberSummaryLoaded();

    void onRewardsLoaded();
}
