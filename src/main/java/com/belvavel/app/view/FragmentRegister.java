package com.belvavel.app.view;

import web.tabs.custom.CustomTabsUtil;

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

import compat.content.res.ColorResolver;

import ie.bwgfoods.myspar.R;

/**
 * Registration form. Every loading, cancel and error callback casts F() to ActivityLoginSignup, so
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
        FragmentRegister reviewsFragment = new FragmentRegister();
        Bundle fragmentBundle = new Bundle();
        reviewsFragment.y1(fragmentBundle);
        return reviewsFragment;
    }

    public Unbinder unbinder;
    public RegisterPresenter presenter;
    public View rootView;

    @Nullable
    @Override
    public View B0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register, container, false);
        presenter = new RegisterPresenter();
        presenter.setView(this);
        unbinder = ButterKnife.bind(this, rootView);
        FieldFormatter formatter = new FieldFormatter(dob);



        return rootView;
    }

    @Override
    public void C0() {
        // This presenter is released with detach(), not with the detachView() used by the other
        // fragments.
        presenter.detach();
        super.C0();
    }

    @Override
    public void E0() {
        unbinder.a();
        super.E0();
    }



    /**
     * Opens url in a Custom Tab tinted with colorPrimary. Uri.parse does not reject the string, so
     * a malformed url still reaches launchUrl.
     */
    public void openUrl(String url) {
        CustomTabsUtil.Builder intentBuilder = new CustomTabsUtil.Builder();

        intentBuilder.setToolbarColor(ColorResolver.getColor(F(), R.color.colorPrimary));
        CustomTabsUtil customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(F(),Uri.parse(url));
    }

    @Override
    public void R0() {
        super.R0();
        FirebaseAnalyticsHelper.logScreen(F(),"Register");
    }

    @Override
    public void S0(Bundle outState) {
        super.S0(outState);
    }

    /**
     * The register button ignores taps while a request runs. hideLoading enables it again.
     */
    @Override
    public void showLoading() {
        btRegister.setEnabled(false);
        ((ActivityLoginSignup)F()).setLoading(true);
    }

    @Override
    public void hideLoading() {

        btRegister.setEnabled(true);
        ((ActivityLoginSignup)F()).setLoading(false);
    }

    @Override
    public void onCancelled() {
        hideLoading();

        ((ActivityLoginSignup)F()).setSelectedPosition(-1);
    }

    /**
     * A null or empty error falls back to default_error_message. Any other text is shown exactly
     * as given.
     */
    @Override
    public void showError(String error) {
        ((ActivityLoginSignup)F()).showErrorDialog(b0(R.string.default_error_title), TextUtils.isEmpty(error) ? W().getString(R.string.default_error_message): error);
    }

    /**
     * Unlike showError, a non-empty error goes through ErrorMessages.getErrorMessage before
     * display.
     */
    @Override
    public void showServerError(String error) {
        ((ActivityLoginSignup)F()).showErrorDialog( b0(R.string.default_error_title), TextUtils.isEmpty(error) ? W().getString(R.string.default_error_message) : ErrorMessages.getErrorMessage( (error)) );
    }


    @OnClick(R.id.register_bt_register_now)
    public void onClickRegister(){
        CryptoDateUtils.hideKeyboard(F());

        // Only these six fields are validated. The loyalty card number goes to register unchecked.
        // Both calls take name, surname, email, password, mobile and dob in this order, so the
        // argument order must match the presenter.
        if(presenter.validateInput(name.getText().toString(), surname.getText().toString(), email.getText().toString(), password.getText().toString(), mobile.getText().toString(), dob.getText().toString())) {
            presenter.register(name.getText().toString(), surname.getText().toString(), email.getText().toString(), password.getText().toString(), mobile.getText().toString(), dob.getText().toString(), loyaltyCardNumber.getText().toString());
        }

    }

    /**
     * The terms page opens through openUrl in a Custom Tab, not inside this fragment.
     */
    @OnClick(R.id.register_bt_tcs)
    public void onClickTCs(){
        openUrl("http://shop.example/Home/TermsAndConditions");
    }

    @Override
    public void onRegisterSuccess() {
        J1(new Intent(F(), ActivityMain.class));
        F().finish();
    }

    @Override
    public void navigateToLogin() {
        presenter.login();
    }

    @OnEditorAction(R.id.register_password)
    public boolean passwordEditorAction(int actionId) {
        // The keyboard's Go action reuses the register button's click path. Any other action
        // returns false, so the editor's default handling continues.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            btRegister.performClick();
            return true;
        }
        return false;
    }


    /**
     * msg is shown as given. Unlike showError, there is no fallback for null or empty text.
     */
    @Override
    public void showErrorMessage(String msg) {
        ((ActivityLoginSignup)F()).showErrorDialog(b0(R.string.default_error_title), msg);
    }

    @Override
    public void x0(@Nullable Bundle savedInstanceState) {
        super.x0(savedInstanceState);
        K();
    }
}
