/*
 * Collects a login name and password and passes them to LoginPresenter on a sign-in tap or the
 * keyboard's Go action. It then reacts to the presenter through the LoginView callbacks.
 * onCreateView creates the presenter and binds the fields and handlers; onDestroyView unbinds
 * them, and onDestroy detaches the presenter. Loading disables the sign-in button and forwards the
 * state to the host, errors appear as the host's message dialog, and success opens ActivityMain
 * and closes the sign-in screen.
 */
package com.belvavel.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import app.errors.ErrorMessages;
import app.errors.FirebaseAnalyticsHelper;
import app.presenter.LoginPresenter;
import app.ui.fragments.views.LoginView;

import app.utils.CryptoDateUtils;

import com.google.android.material.textfield.TextInputEditText;

import ie.bwgfoods.myspar.R;

/**
 * Sign-in form. Every loading, cancel and error callback casts getActivity() to ActivityLoginSignup, so any
 * other host throws ClassCastException.
 */
public class FragmentLogin extends Fragment implements LoginView {

    @BindView(R.id.login_bt_login)
    public TextView btSignIn;

    @BindView(R.id.login_bt_forgotpassword)
    public TextView btForgotPassword;

    @BindView(R.id.login_name)
    public TextInputEditText textInputEditTextLoginName;

    @BindView(R.id.login_password)
    public TextInputEditText textInputEditTextPassword;

    public View rootView;


    public static final FragmentLogin newInstance() {
        FragmentLogin fragment = new FragmentLogin();
        Bundle fragmentBundle = new Bundle();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    public Unbinder unbinder;
    public LoginPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        presenter = new LoginPresenter();
        presenter.setView(this);
        // bind also attaches onSignIn, onHoldLogin, onForgotPassword and passwordEditorAction to
        // their views, so none of them is wired here by hand.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy, after onDestroyView has already unbound the
        // views.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a Sign In screen view on every resume, not only on first display.
        FirebaseAnalyticsHelper.logScreen(getActivity(),"Sign In");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading() {
        // A disabled button ignores taps; hideLoading turns it back on.
        btSignIn.setEnabled(false);
        ((ActivityLoginSignup)getActivity()).setLoading(true);

    }

    @Override
    public void hideLoading() {
        btSignIn.setEnabled(true);
        ((ActivityLoginSignup)getActivity()).setLoading(false);
    }

    @Override
    public void showNoNetwork() {
        // hideLoading first re-enables the button and clears the host's loading state. Then the
        // host is asked to select position -1.
        hideLoading();

        ((ActivityLoginSignup)getActivity()).setSelectedPosition(-1);
    }

    /**
     * TextUtils.isEmpty is true for null as well as the empty string, so either falls back to
     * default_error_message. Any other text is shown unchanged.
     */
    @Override
    public void showError(String error) {
        ((ActivityLoginSignup)getActivity()).showMessageDialog(getString(R.string.default_error_title), TextUtils.isEmpty(error) ? getResources().getString(R.string.default_error_message) : error );
    }

    /**
     * Same fallback as showError, but a non-empty error is passed through
     * ErrorMessages.getErrorMessage and the mapped text is shown.
     */
    @Override
    public void showInvalidCredentials(String error) {
        ((ActivityLoginSignup)getActivity()).showMessageDialog( getString(R.string.default_error_title), TextUtils.isEmpty(error) ? getResources().getString(R.string.default_error_message) : ErrorMessages.getErrorMessage(error) );
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(getActivity(), ActivityMain.class));
        // finish() takes the sign-in activity off the back stack, so Back from ActivityMain does
        // not return here.
        getActivity().finish();
    }

    @OnClick(R.id.login_bt_forgotpassword)
    public void onForgotPassword(){
        // The keyboard is hidden before the next activity starts.
        CryptoDateUtils.hideKeyboard(getActivity());

        startActivity(new Intent(getActivity(), ActivityForgottenPassword.class));
    }

    @OnLongClick(R.id.login_bt_login)
    public boolean onHoldLogin(){
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @OnClick(R.id.login_bt_login)
    public void onSignIn(){
        CryptoDateUtils.hideKeyboard(getActivity());

        // No trimming or empty check is done here; both values go to the presenter exactly as
        // typed.
        presenter.login(textInputEditTextLoginName.getText().toString(), textInputEditTextPassword.getText().toString());
    }


    @OnEditorAction(R.id.login_password)
    public boolean passwordEditorAction(int actionId) {
        // Only the Go action submits, by clicking the sign-in button so the same onSignIn path
        // runs. Returning false lets any other action keep its default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            btSignIn.performClick();
            return true;
        }
        return false;
    }



    /**
     * Uses the login-specific title and validation message instead of the default error text.
     */
    @Override
    public void showEmptyFieldsError() {
        ((ActivityLoginSignup)getActivity()).showMessageDialog( getString(R.string.login_error_title), getResources().getString(R.string.login_errvalidation_message));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
