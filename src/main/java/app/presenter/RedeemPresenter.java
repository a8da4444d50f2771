/*
 * Redeems one reward through the network service and reports the outcome to a RedeemView: a
 * subject and message on success, or an error chosen from the failure. One subscription field
 * holds the pending request. Each new redemption cancels the previous one, and detach cancels it
 * and drops the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.storage.AppPreferences;
import app.ui.fragments.views.RedeemView;

import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.RedeemRewardResponse;
import com.belvavel.app.model.azpiral.ValidateResponse;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import util.log.Logger;

public class RedeemPresenter {

    private RedeemView view;
    private Subscription subscription;

    public void setView(RedeemView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Loading is shown before the request and hidden on every result or error; setView must have
     * run first, because the context comes from the view.
     */
    public void redeemReward(String rewardId) {
        view.showLoading();

        if (subscription != null) {
            subscription.unsubscribe();
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        // The reward id goes between the auth header and the member uid, both read from
        // AppPreferences.
        subscription = service.redeemReward(AppPreferences.getInstance(view.getContext()).getAuthHeader(),rewardId,AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RedeemRewardResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Same error mapping as the other presenters: a non-empty ValidateResponse
                        // error code is shown as it is. If the body can't be read, NETWORK
                        // failures show the network error unless the cause text mentions malformed
                        // or timeout. Everything else shows the generic error.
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
                    public void onNext(RedeemRewardResponse redeemRewardResponse) {
                        view.hideLoading();
                        // A null response is handled as a failure: a generic error plus a log
                        // line.
                        if(redeemRewardResponse != null) {
                            view.showRedeemResult(redeemRewardResponse.getRedeemSubject(),redeemRewardResponse.getRedeemMessage());
                        }else {
                            view.showGenericError(null);
                            Logger.error("Error redeemRewardResponse null");
                        }
                    }
                });
    }

}
