/*
 * Collects registration details, checks them through RegisterPresenter and, if they pass, sends
 * them to be registered. onCreateView creates the presenter, binds the views and builds a
 * FieldFormatter on the date-of-birth field. A tap on the register button, or the keyboard's Go
 * action on the password field, runs onClickRegister. The presenter reports back through the
 * RegisterView callbacks: loading toggles the register button and the host's loading state, and
 * errors appear in the host's message dialog. onRegisterSuccess asks the presenter to log in, and
 * onLoginSuccess opens ActivityMain. The terms button opens its page in a Custom Tab.
 */
package com.belvavel.app.view;

import androidx.browser.customtabs.CustomTabsIntent;

import android.content.Intent;
import android.net.Uri;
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
import butterknife.Unbinder;

import app.errors.ErrorMessages;
import app.errors.FirebaseAnalyticsHelper;
import app.presenter.RegisterPresenter;
import app.ui.fragments.views.RegisterView;

import app.utils.CryptoDateUtils;
import app.utils.FieldFormatter;

import com.google.android.material.textfield.TextInputEditText;

import androidx.core.content.ContextCompat;

import ie.bwgfoods.myspar.R;

/**
 * Registration form. Every loading, cancel and error callback casts getActivity() to ActivityLoginSignup, so
 * any other host throws ClassCastException.
 */
public class FragmentRegister extends Fragment implements RegisterView {




    @BindView(R.id.register_bt_register_now)
    public TextView btRegister;


    @BindView(R.id.register_bt_tcs)
    public TextView btTCs;

    @BindView(R.id.register_name)
    public TextInputEditText name;

    @BindView(R.id.register_surname)
    public TextInputEditText surname;

    @BindView(R.id.register_email)
    public TextInputEditText email;

    @BindView(R.id.register_dob)
    public TextInputEditText dob;

    @BindView(R.id.register_mobile)
    public TextInputEditText mobile;

    @BindView(R.id.register_password)
    public TextInputEditText password;

    @BindView(R.id.register_loyaltycard)
    public TextInputEditText loyaltyCardNumber;


    public static final FragmentRegister newInstance() {
        FragmentRegister fragment = new FragmentRegister();
        Bundle fragmentBundle = new Bundle();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    public Unbinder unbinder;
    public RegisterPresenter presenter;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register, container, false);
        presenter = new RegisterPresenter();
        presenter.setView(this);
        unbinder = ButterKnife.bind(this, rootView);
        // The FieldFormatter is built with the dob field and is not stored anywhere in the
        // fragment.
        new FieldFormatter(dob);



        return rootView;
    }

    @Override
    public void onDestroy() {
        // This presenter is released with detach(), in onDestroy, after the views were unbound in
        // onDestroyView.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }



    public void openUrl(String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

        // The Custom Tab toolbar takes colorPrimary from the app's resources.
        intentBuilder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        // Uri.parse does no validation, so url is handed to launchUrl as given.
        customTabsIntent.launchUrl(getActivity(),Uri.parse(url));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a Register screen view on every resume.
        FirebaseAnalyticsHelper.logScreen(getActivity(),"Register");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading() {
        // Taps on the disabled register button are ignored until hideLoading re-enables it.
        btRegister.setEnabled(false);
        ((ActivityLoginSignup)getActivity()).setLoading(true);
    }

    @Override
    public void hideLoading() {

        btRegister.setEnabled(true);
        ((ActivityLoginSignup)getActivity()).setLoading(false);
    }

    @Override
    public void showNetworkError() {
        // hideLoading restores the button and the host's loading state before the host is asked to
        // select position -1.
        hideLoading();

        ((ActivityLoginSignup)getActivity()).setSelectedPosition(-1);
    }

    /**
     * A null or empty error falls back to default_error_message; any other text is shown
     * unchanged.
     */
    @Override
    public void showGenericError(String error) {
        ((ActivityLoginSignup)getActivity()).showMessageDialog(getString(R.string.default_error_title), TextUtils.isEmpty(error) ? getResources().getString(R.string.default_error_message): error);
    }

    /**
     * Unlike showGenericError, a non-empty error goes through ErrorMessages.getErrorMessage before
     * display.
     */
    @Override
    public void showError(String error) {
        ((ActivityLoginSignup)getActivity()).showMessageDialog( getString(R.string.default_error_title), TextUtils.isEmpty(error) ? getResources().getString(R.string.default_error_message) : ErrorMessages.getErrorMessage(error) );
    }


    @OnClick(R.id.register_bt_register_now)
    public void onClickRegister(){
        CryptoDateUtils.hideKeyboard(getActivity());

        // Validation receives six values; the loyalty card number is not among them and goes only
        // to register. When validateInput returns false, nothing is sent. Every field is read
        // again for register, so both calls see the same text.
        if(presenter.validateInput(name.getText().toString(), surname.getText().toString(), email.getText().toString(), password.getText().toString(), mobile.getText().toString(), dob.getText().toString())) {
            presenter.register(name.getText().toString(), surname.getText().toString(), email.getText().toString(), password.getText().toString(), mobile.getText().toString(), dob.getText().toString(), loyaltyCardNumber.getText().toString());
        }

    }

    @OnClick(R.id.register_bt_tcs)
    public void onClickTCs(){
        // Opens the terms and conditions page through openUrl.
        openUrl("http://shop.example/Home/TermsAndConditions");
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(getActivity(), ActivityMain.class));
        // Finishing the host keeps Back from ActivityMain from returning to the registration
        // screen.
        getActivity().finish();
    }

    @Override
    public void onRegisterSuccess() {
        // Registration success does not open ActivityMain itself. It asks the presenter to log in,
        // and ActivityMain is opened only by onLoginSuccess.
        presenter.login();
    }

    @OnEditorAction(R.id.register_password)
    public boolean passwordEditorAction(int actionId) {
        // Only the Go action submits, by clicking the register button so onClickRegister runs;
        // other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            btRegister.performClick();
            return true;
        }
        return false;
    }


    /**
     * msg is shown as given. Unlike showGenericError, there is no fallback for null or empty text.
     */
    @Override
    public void showValidationError(String msg) {
        ((ActivityLoginSignup)getActivity()).showMessageDialog(getString(R.string.default_error_title), msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
