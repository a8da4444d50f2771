/*
 * Drives the forgotten-password screen. It validates the entered email and card number, sends a
 * reset request keyed by the card number, and maps the response or failure onto ForgotPasswordView
 * states. The call runs on the application's IO scheduler, and results arrive on the Android main
 * thread. The subscription field lets a new request or detachView cancel the previous one.
 */
package app.presenter;

import android.text.TextUtils;

import app.storage.AppPreferences;
import app.ui.fragments.views.ForgotPasswordView;
import app.utils.CryptoDateUtils;
import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.ForgotPasswordRequest;
import com.belvavel.app.model.azpiral.ValidateResponse;

import ie.bwgfoods.myspar.R;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ForgotPasswordPresenter {

    public ForgotPasswordView view;
    public Subscription subscription;

    public void setView(ForgotPasswordView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * The view must be attached, because its context supplies the network service and auth header;
     * the card number is sent as the request's username.
     */
    public void requestPasswordReset(final String cardNumber) {


        view.showLoading();
        if (subscription != null) subscription.unsubscribe();

        final MyApplication app = MyApplication.from(view.getContext());
        final AzpiralNetworkService service = app.getNetworkService();
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        forgotPasswordRequest.setUsername(cardNumber);


        subscription = service.forgotPassword(AppPreferences.getInstance(view.getContext()).getAuthHeader(), forgotPasswordRequest)
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidateResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.hideLoading();

                        // Failure handling first tries to read the error body as a
                        // ValidateResponse: a non-empty error code goes to showApiError, and an
                        // empty one gives the generic error.
                        RetrofitException error = (RetrofitException) e;

                        try {
                            ValidateResponse validateResponse = error.getErrorBodyAs(ValidateResponse.class);
                            String errorCode = validateResponse.getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showApiError(errorCode);
                            }
                            else {
                                view.showError(null);
                            }
                        }
                        catch (Exception ex) {

                            // Reached when the body can't be read as a ValidateResponse or the
                            // parsed value is null. A network failure whose cause text contains
                            // "malformed" or "timeout" (any case) shows the generic error, any
                            // other network failure shows the no-network state, and every other
                            // kind shows the generic error.
                            if (error.getKind() == RetrofitException.Kind.NETWORK) {

                                if (e.getCause().toString().toLowerCase().contains("malformed") ||
                                        e.getCause().toString().toLowerCase().contains("timeout")) {

                                    view.showError(null);

                                } else {
                                    view.showNoNetwork();
                                }

                            } else {
                                view.showError(null);
                            }

                        }
                    }

                    @Override
                    public void onNext(ValidateResponse validateResponse) {

                        view.hideLoading();

                        // A normal response can still report failure through its success flag, in
                        // which case its error code is passed to showError.
                        if (validateResponse.success) {
                            view.showResetEmailSent();
                        }
                        else {
                            view.showError(validateResponse.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Returns false and shows a message when both fields are empty, or when a non-empty email
     * fails the format check; an empty email alongside a card number passes. For example ("",
     * "1234") returns true, while ("abc", "") returns false with the email message.
     */
    public boolean validateForgotPasswordInput(String email, String cardNumber) {
        if (TextUtils.isEmpty(cardNumber) && TextUtils.isEmpty(email)) {
            view.showError(view.getContext().getString(R.string.forgottenpassword_validation_message));
            return false;
        } else if (!TextUtils.isEmpty(email) && !CryptoDateUtils.isValidEmail(email)) {
            view.showError(view.getContext().getString(R.string.register_validationemail_error_message));
            return false;
        } else {
            return true;
        }
    }

}
