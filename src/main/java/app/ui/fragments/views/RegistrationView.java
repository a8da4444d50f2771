/*
 * Profile settings callbacks: context, progress toggles, message, API-code and network errors, and
 * hooks for saved details, awarded points and loaded registration status.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Profile settings screen driven by RegistrationPresenter.
 */
public interface RegistrationView {

    Context getContext();

    void showProgress();

    void hideProgress();

    void showError(String message);

    void showApiError(String errorCode);

    void showNetworkError();

    void onMemberDetailsSaved();

    void onPointsAwarded();

    void onRegistrationStatusLoaded();
}
