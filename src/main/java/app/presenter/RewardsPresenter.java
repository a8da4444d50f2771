/*
 * Fetches the member's reward list, stores a non-empty result in AppPreferences, and tells a
 * RewardsView it can refresh. One subscription field holds the pending request. Each load cancels
 * the previous one, and detach cancels it and drops the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.storage.AppPreferences;
import app.ui.fragments.views.RewardsView;

import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.Reward;
import com.belvavel.app.model.azpiral.ValidateResponse;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RewardsPresenter {

    private RewardsView view;
    private Subscription subscription;

    public void setView(RewardsView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Shows loading, then requests rewards with the auth header and member uid from
     * AppPreferences; setView must have run first, because the context comes from the view.
     */
    public void loadRewards(String filter) {
        view.showLoading();

        if (subscription != null) {
            // Cancelling first means only the newest load can update the view.
            subscription.unsubscribe();
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        subscription = service.getRewards(AppPreferences.getInstance(view.getContext()).getAuthHeader(),
                AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Reward>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Errors map as in the other presenters: a non-empty ValidateResponse code
                        // is shown, and an unreadable body falls back to the failure kind. NETWORK
                        // failures whose cause text holds malformed or timeout show the generic
                        // error instead of the network one.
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
                    public void onNext(List<Reward> rewards) {
                        view.hideLoading();
                        // A null or empty list leaves the rewards stored earlier untouched, but
                        // onRewardsLoaded still fires, so the view is notified either way.
                        if (rewards != null && rewards.size() > 0) {
                        AppPreferences.getInstance(view.getContext()).setRewards(rewards);
                        }
                        view.onRewardsLoaded();

                    }
                });
    }

}
