/*
 * Forgotten-password screen callbacks: context, loading toggles, failures by API code, message or
 * lost network, and confirmation that the reset email was sent.
 */
package app.ui.fragments.views;

import android.content.Context;

/**
 * Forgotten password screen driven by ForgotPasswordPresenter.
 */
public interface ForgotPasswordView {

    Context getContext();

    void showLoading();

    void hideLoading();

    void showApiError(String errorCode);

    void showError(String message);

    void showNoNetwork();

    void showResetEmailSent();
}
