/*
 * Collects either an email address or a card number and asks ForgotPasswordPresenter to send a
 * password reset. It acts as the presenter's view for loading, error and success callbacks.
 * Text-change handlers keep the two input fields mutually exclusive, and both the button and the
 * keyboard's Go action lead to onClickForgottenPassword. The presenter is created and attached in
 * onCreate and detached in onDestroy before the base class tears down.
 */
package com.belvavel.app.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.errors.ErrorMessages;
import app.errors.FirebaseAnalyticsHelper;
import app.presenter.ForgotPasswordPresenter;
import app.common.core.ui.BaseActivity;
import app.ui.fragments.views.ForgotPasswordView;
import app.utils.CryptoDateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;

import ie.bwgfoods.myspar.R;

public class ActivityForgottenPassword extends BaseActivity implements ForgotPasswordView {
    @BindView(R.id.forgottenpassword_bt)    public TextView btForgottenPassword;
    @BindView(R.id.forgottenpassword_email) public TextInputEditText email;
    @BindView(R.id.forgottenpassword_cardnumber) public TextInputEditText cardNumber;

    public ForgotPasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgottenpassword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        presenter = new ForgotPasswordPresenter();
        // setView comes after bind, so any callback from the presenter finds the button and fields
        // already assigned.
        presenter.setView(this);
        setTitle(getResources().getString(R.string.screen_forgottenpassword));
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreen(this, "Forgot Password");
    }

    @Override
    public void showLoading() {
        // Disabling the button while a request runs blocks a second submission, and hideLoading
        // re-enables it.
        btForgottenPassword.setEnabled(false);
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        btForgottenPassword.setEnabled(true);
        setLoading(false);
    }

    @Override
    public void showNoNetwork() {
        hideLoading();
        // Without a network this path only undoes the loading state and records -1 as the result
        // code. No dialog is shown.
        setResultCode(-1);
    }

    @Override
    public void showError(String error) {
        String msg = getResources().getString(R.string.default_error_message);
        // TextUtils.isEmpty covers both null and "", so either one falls back to the default
        // message.
        if (!TextUtils.isEmpty(error)) {
            msg = error;
        }
        showMessageDialog(getString(R.string.default_error_title), msg);
    }

    @Override
    public void showApiError(String error) {
        String msg = getResources().getString(R.string.default_error_message);
        if (!TextUtils.isEmpty(error)) {
            // Unlike showError, a non-empty API error string is passed through
            // ErrorMessages.getErrorMessage rather than shown as is.
            msg = ErrorMessages.getErrorMessage(error);
        }

        showMessageDialog(this.getString(R.string.default_error_title), msg);
    }

    @Override
    public void showResetEmailSent() {
        String msg = this.getString(R.string.forgottenpassword_success_message);

        showMessageDialog("", msg);

        // Clearing both fields fires their text handlers with empty text, which do nothing, so the
        // two clears don't undo each other.
        email.setText("");
        cardNumber.setText("");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnTextChanged(R.id.forgottenpassword_email)
    public void onTextChangedEmail(CharSequence text) {
        // Only non-empty text clears the other field. Without this check, the clear done here
        // would fire the other field's handler and wipe this one in turn. For example, typing "a"
        // in email clears the card number, whose handler then sees "" and stops.
        if (!text.toString().isEmpty()) {
            cardNumber.setText("");
        }
    }

    @OnTextChanged(R.id.forgottenpassword_cardnumber)
    public void onTextChangedCardNumber(CharSequence text) {
        if (!text.toString().isEmpty()) {
            email.setText("");
        }
    }

    @OnEditorAction({R.id.forgottenpassword_email})
    public boolean emailEditorAction(int action) {

        // Only the Go action is consumed. Returning false lets every other action fall through to
        // the keyboard's default handling.
        if (action == EditorInfo.IME_ACTION_GO) {
            // performClick goes through the button's click listener, so the keyboard path runs the
            // same validation as a tap.
            btForgottenPassword.performClick();
            return true;
        }

        return false;
    }

    @OnClick(R.id.forgottenpassword_bt)
    public void onClickForgottenPassword() {
        CryptoDateUtils.hideKeyboard(this);
        // Validation sees both raw strings. When it passes, the email is sent if non-empty,
        // otherwise the card number, and either goes to the same requestPasswordReset call. If
        // both are empty, nothing is sent.
        if (presenter.validateForgotPasswordInput(email.getText().toString(), cardNumber.getText().toString())) {
            if (!TextUtils.isEmpty(email.getText().toString())) {
                presenter.requestPasswordReset(email.getText().toString());
            } else if (!TextUtils.isEmpty(cardNumber.getText().toString())) {
                presenter.requestPasswordReset(cardNumber.getText().toString());
            }
        }
    }
}
