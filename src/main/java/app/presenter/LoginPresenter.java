/*
 * Logs a member in with a username and password and reports the outcome to a LoginView. Empty
 * fields are rejected before any request is sent. Otherwise the login call runs on the
 * application's IO scheduler. On success, the token, credentials, member id and logged-in flag are
 * saved to AppPreferences before the view is told. Failures are sorted by RetrofitException kind
 * and HTTP status into invalid-credential, no-network or generic error states.
 */
package app.presenter;

import android.text.TextUtils;

import app.ui.fragments.views.LoginView;
import app.storage.AppPreferences;
import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.LoginResponse;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenter {

    public LoginView view;

    /**
     * Each login and detachView unsubscribe this, so only the latest request can update the view.
     */
    public Subscription subscription;



    public void setView(LoginView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (subscription != null) subscription.unsubscribe();
    }

    public void login(final String username, final String password) {

        // Returning here sends nothing and never shows the loading indicator when either field is
        // empty.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            view.showEmptyFieldsError();
            return;
        }

        view.showLoading();



        if (subscription != null) subscription.unsubscribe();

        final MyApplication app = MyApplication.from(view.getContext());
        final AzpiralNetworkService service = app.getNetworkService();

            subscription = service.login("password", username, password)
                    .subscribeOn(app.getIoScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            RetrofitException error = (RetrofitException) e;

                            // HTTP 400 is the only status treated as bad credentials, and it gets
                            // a fixed message; any other HTTP status falls through to the generic
                            // error below.
                            if (error.getKind() == RetrofitException.Kind.HTTP && error.getResponse().raw().code() == 400) {
                                String message = "Member could not be found.";

                                view.showInvalidCredentials(message);

                            } else if (error.getKind() == RetrofitException.Kind.NETWORK) {

                                // A connection failure whose cause text contains "malformed" or
                                // "timeout", in any case, shows the generic error rather than the
                                // no-network state.
                                if (e.getCause().toString().toLowerCase().contains("malformed") ||
                                        e.getCause().toString().toLowerCase().contains("timeout")) {

                                    view.showError(null);

                                } else {
                                    view.showNoNetwork();
                                }

                            } else if (error.getKind() == RetrofitException.Kind.HTTP) {

                                view.showError(null);
                            }
                            else {
                                view.showError(null);
                            }
                        }

                        @Override
                        public void onNext(LoginResponse status) {
                            view.hideLoading();

                            // Everything is saved before onLoginSuccess, so whatever the view does
                            // next can already read the token and member id from AppPreferences.
                            AppPreferences.getInstance(view.getContext()).setAccessToken(status.accessToken);
                            AppPreferences.getInstance(view.getContext()).saveCredentials(username, password);
                            AppPreferences.getInstance(view.getContext()).setMemberUid(status.memberUID);
                            AppPreferences.getInstance(view.getContext()).setLoggedInUser(true);

                            view.onLoginSuccess();
                        }
                    });
    }

}
