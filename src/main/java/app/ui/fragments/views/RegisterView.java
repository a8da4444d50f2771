/*
 * Registration screen callbacks: context, loading toggles, validation, coded, generic and network
 * errors, and separate success hooks for registration and for login.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Registration screen driven by RegisterPresenter.
 */
public interface RegisterView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showValidationError(String message);

    void showError(String errorCode);

    void showGenericError(String message);

    void showNetworkError();

    void onRegisterSuccess();

    void onLoginSuccess();
}
