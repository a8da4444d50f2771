/*
 * Registers new members and logs members in, storing identity data in AppPreferences and driving a
 * RegisterView. validateInput checks the form fields locally and reports the first problem.
 * register sends an AddMemberRequest and, on success, stores the uid, card number and credentials.
 * login reads stored credentials back and saves the returned access token and uid. register and
 * login share one subscription field, so starting either cancels the other; detach cancels it and
 * drops the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.errors.DisplayFormats;
import app.storage.AppPreferences;
import app.ui.fragments.views.RegisterView;
import app.utils.CryptoDateUtils;

import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.AddMemberRequest;
import com.belvavel.app.model.azpiral.AddMemberResponse;
import com.belvavel.app.model.azpiral.LoginResponse;
import com.belvavel.app.model.azpiral.ValidateResponse;

import ie.bwgfoods.myspar.R;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RegisterPresenter {

    private RegisterView view;
    private Subscription subscription;

    public void setView(RegisterView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Checks run in order and only the first failure is shown, as a localized message; the method
     * returns false on any failure. birthDate is not part of the empty check, so an empty birth
     * date fails the length test and gets the date message.
     */
    public boolean validateInput(String firstName, String lastName, String email, String password, String phone,String birthDate) {
        boolean valid = true;

        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password) || TextUtils.isEmpty(phone)) {
            view.showValidationError(view.getContext().getString(R.string.register_validation_error_message));
            valid = false;
        } else if (!CryptoDateUtils.isValidEmail(email)) {
            view.showValidationError(view.getContext().getString(R.string.register_validationemail_error_message));
            valid = false;
        }else if (phone.length() < 10 || !phone.startsWith("08") ) {
            view.showValidationError(view.getContext().getString(R.string.register_validationphone_error_message));
            valid = false;
        } else if (birthDate.length() != 10 || !CryptoDateUtils.isValidDate(birthDate,"dd/MM/yyyy") ){
            view.showValidationError(view.getContext().getString(R.string.register_validationdate_error_message));
            valid = false;
        }
        return valid;
    }

    /**
     * Expects input that has already passed validateInput. The birth date goes through
     * DisplayFormats.reformatSlashDate before it is sent, and the email and password are kept for
     * saving after success.
     */
    public void register(String firstName, String lastName, String email, String password, String phone, String birthDate, String referralCode) {
        view.showLoading();

        if (subscription != null) {
            subscription.unsubscribe();
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();
        AddMemberRequest addRequest;

        // An empty or null referral code selects the constructor without it.
        if(!TextUtils.isEmpty(referralCode)) {
            addRequest = new AddMemberRequest(firstName, lastName, email, password, phone, DisplayFormats.reformatSlashDate(birthDate), referralCode);
        }else {
            addRequest = new AddMemberRequest(firstName, lastName, email, password, phone, DisplayFormats.reformatSlashDate(birthDate));
        }

        subscription = service.addMember(AppPreferences.getInstance(view.getContext()).getAuthHeader(),addRequest)
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddMemberResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Same mapping as the other presenters: the error code from a
                        // ValidateResponse body when there is one; otherwise the failure kind and
                        // cause text decide.
                        RetrofitException error = (RetrofitException) e;

                        try {
                            String errorCode = error.getErrorBodyAs(ValidateResponse.class).getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showError(errorCode);
                            } else {
                                view.showGenericError(null);
                            }
                        } catch (Exception e1) {
                            if (error.getKind() == RetrofitException.Kind.NETWORK) {
                                if (e.getCause().toString().toLowerCase().contains("malformed") || e.getCause().toString().toLowerCase().contains("timeout")) {
                                    view.showGenericError(null);
                                } else {
                                    view.showNetworkError();
                                }
                            } else {
                                view.showGenericError(null);
                            }
                        }

                    }

                    @Override
                    public void onNext(AddMemberResponse addMemberResponse) {
                        view.hideLoading();
                        // Only a response with a non-empty member uid counts as success; any other
                        // response just hides loading and sends the view no message.
                        if (addMemberResponse != null && !TextUtils.isEmpty(addMemberResponse.getMemberUId())) {
                            // The uid, card number and credentials are all stored before
                            // onRegisterSuccess, so they are already in AppPreferences when that
                            // callback runs.
                            AppPreferences.getInstance(view.getContext()).setMemberUid(addMemberResponse.getMemberUId());
                            AppPreferences.getInstance(view.getContext()).setCardNumber(addMemberResponse.getCardNo());
                            AppPreferences.getInstance(view.getContext()).saveCredentials(email, password);
                            view.onRegisterSuccess();
                        }
                    }
                });
    }


    /**
     * Logs in with stored credentials rather than parameters, so some have to have been saved
     * earlier. They are read through the application context, not the view's.
     */
    public void login() {
        view.showLoading();

        if (subscription != null) {
            subscription.unsubscribe();
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        // The stored credentials are split at their first ':', so the password keeps any ':' of its
        // own. Without a ':' this throws ArrayIndexOutOfBoundsException before any request starts.
        String[] credentials = AppPreferences.getInstance(MyApplication.getInstance().getApplicationContext()).getDecryptedCredentials().split(":", 2);

        // The first argument is always the literal "password"; the username and password follow as
        // the two parts of the split.
        subscription = service.login("password", credentials[0], credentials[1])
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        RetrofitException error = (RetrofitException) e;

                        try {
                            String errorCode = error.getErrorBodyAs(ValidateResponse.class).getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showError(errorCode);
                            } else {
                                view.showGenericError(null);
                            }
                        } catch (Exception e1) {
                            if (error.getKind() == RetrofitException.Kind.NETWORK) {

                                if (e.getCause().toString().toLowerCase().contains("malformed") || e.getCause().toString().toLowerCase().contains("timeout")) {
                                    view.showGenericError(null);
                                } else {
                                    view.showNetworkError();
                                }

                            } else {
                                view.showGenericError(null);
                            }
                        }

                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        view.hideLoading();
                        // The access token, uid and logged-in flag are all stored before
                        // onLoginSuccess is called.
                        AppPreferences.getInstance(view.getContext()).setAccessToken(loginResponse.accessToken);
                        AppPreferences.getInstance(view.getContext()).setMemberUid(loginResponse.memberUID);

                        AppPreferences.getInstance(view.getContext()).setLoggedInUser(true);
                        view.onLoginSuccess();
                    }
                });
    }

}
