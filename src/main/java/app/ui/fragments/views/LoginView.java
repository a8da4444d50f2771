/*
 * Login screen callbacks: context, loading toggles, empty-field and bad-credential errors, other
 * messages, no network, and a success hook.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Login screen driven by LoginPresenter.
 */
public interface LoginView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showEmptyFieldsError();

    void showInvalidCredentials(String message);

    void showError(String message);

    void showNoNetwork();

    void onLoginSuccess();
}
