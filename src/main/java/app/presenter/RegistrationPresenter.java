/*
 * Drives the registration screen by turning view actions into network calls and reporting the
 * results back through the attached view. Each request method reads the auth header and member UID
 * from AppPreferences, runs its call on the application's IO scheduler and handles the result on
 * the Android main thread. submitMemberDetails uses the cached registrationComplete flag and the
 * two address lines to decide whether a successful save goes on to saveCustomFields and then to
 * awardRegistrationPoints. setView must be called before any request method, because they take
 * their context from the view; detach clears the view and cancels what subscriptions holds.
 */
package app.presenter;

import android.text.TextUtils;

import app.storage.AppPreferences;
import app.ui.fragments.views.RegistrationView;
import app.errors.DisplayFormats;

import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.CustomField;
import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.azpiral.PointsRequest;
import com.belvavel.app.model.azpiral.PointsResponse;
import com.belvavel.app.model.azpiral.SaveMemberDetailsRequest;
import com.belvavel.app.model.azpiral.ValidateResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.preference.PreferenceManager;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import util.log.Logger;

/**
 * Presenter for the registration screen. Each request kind has its own field holding its latest
 * subscription. Before a new request of that kind starts, the previous one is unsubscribed and
 * removed from subscriptions, so at most one per kind is tracked. The save chain is member
 * details, then custom fields, then registration points.
 */
public class RegistrationPresenter {

    /**
     * Callbacks call this directly with no null check, so they rely on detach unsubscribing them
     * before the view is cleared out from under them.
     */
    public RegistrationView view;
    /**
     * Once unsubscribed by detach, an RxJava 1 CompositeSubscription unsubscribes anything added
     * to it later straight away, so requests started after detach are cancelled on arrival.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * saveDetailsSubscription is shared by saveCommunicationPreferences and saveMemberDetails, so
     * only one of those two saves can be pending at a time.
     */
    public Subscription memberInfoSubscription, saveDetailsSubscription, customFieldsSubscription;

    /**
     * Belong to awardRegistrationPoints and saveCustomFields respectively, the last two steps of
     * the save chain.
     */
    public Subscription pointsSubscription, saveCustomFieldsSubscription;

    public void setView(RegistrationView view) {
        this.view = view;
    }

    /**
     * The view is dropped first, and then every tracked request is unsubscribed so none of their
     * callbacks run afterwards.
     */
    public void detach() {
        view = null;
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Converts a server date such as 1990-05-21 into the display form 21/05/1990; how other input
     * is handled is left to DisplayFormats.reformatDate.
     */
    public String formatDateOfBirth(String rawDate){
        return DisplayFormats.reformatDate(rawDate, "yyyy-MM-dd",
                "dd/MM/yyyy");
    }

    /**
     * Unlike the other request methods it never calls showProgress, although both of its callbacks
     * still hide progress.
     */
    public void loadCustomFields() {
        // Removing the old subscription as well as cancelling it keeps subscriptions from
        // collecting stale entries when this is called repeatedly.
        if (customFieldsSubscription != null) {
            customFieldsSubscription.unsubscribe();
            subscriptions.remove(customFieldsSubscription);
        }
        // MyApplication supplies both the network service and the IO scheduler the call runs on.
        MyApplication app = MyApplication.from(view.getContext());
        customFieldsSubscription = app.getNetworkService()
                .getCustomFields(AppPreferences.getInstance(view.getContext()).getAuthHeader(), AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CustomField>>() {
                    @Override
                    public void onNext(List<CustomField> customFields) {
                        view.hideProgress();
                        // A null or empty list leaves the stored flag unchanged and sends no
                        // status callback, so the view keeps whatever registration state it
                        // already had.
                        if (customFields != null && customFields.size() > 0) {
                            // The flag written here is what submitMemberDetails reads later to
                            // decide whether to skip the custom-field and points steps.
                            AppPreferences.getInstance(view.getContext()).setRegistrationComplete(CustomField.isRegistrationComplete(customFields));

                            view.onRegistrationStatusLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is otherwise ignored: no error is shown and the cached flag
                        // keeps its previous value.
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        subscriptions.add(customFieldsSubscription);
    }

    /**
     * Fetches the member and stores it in two places: the JSON in AppPreferences and the display
     * fields in the default shared preferences editor.
     */
    public void loadMemberInfo() {
        view.showProgress();
        if (memberInfoSubscription != null) {
            memberInfoSubscription.unsubscribe();
            subscriptions.remove(memberInfoSubscription);
        }
        MyApplication app = MyApplication.from(view.getContext());
        memberInfoSubscription = app.getNetworkService()
                .getMemberInfo(AppPreferences.getInstance(view.getContext()).getAuthHeader(),
                        AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Member>() {
                    @Override
                    public void onNext(Member member) {
                        view.hideProgress();
                        try {
                            // Both writes use commit, so the JSON copy and the display fields are
                            // on disk before this callback returns.
                            AppPreferences.getInstance(view.getContext()).saveMemberInfo(member);
                            AppPreferences.getInstance(view.getContext()).writeMemberToEditor(member, PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit());
                        } catch (Exception e) {
                            // If saveMemberInfo succeeded and writeMemberToEditor then threw, the
                            // JSON copy is updated but the display fields are not, and the user
                            // still sees a generic error.
                            view.showError(null);
                            Logger.error("Error when setting MemberInfo " + e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // The error mapping below expects each failure to arrive as a
                        // RetrofitException.
                        RetrofitException error = (RetrofitException) e;

                        try {
                            // The error body is first read as a ValidateResponse: a non-empty
                            // error code goes to showApiError, and an empty one gets the generic
                            // error.
                            ValidateResponse response = error.getErrorBodyAs(ValidateResponse.class);
                            String errorCode = response.getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showApiError(errorCode);
                            } else {
                                view.showError(null);
                            }

                        } catch (Exception ex) {

                            // This is reached when the body cannot be parsed. Network failures
                            // whose cause text contains malformed or timeout, compared in lower
                            // case, still get the generic error, and only other network failures
                            // show the network error. For example, a cause printed as
                            // java.net.SocketTimeoutException lowercases to text containing
                            // timeout and takes the generic path.
                            if (error.getKind() == RetrofitException.Kind.NETWORK) {
                                if (e.getCause().toString().toLowerCase().contains("malformed") || e.getCause().toString()
                                        .toLowerCase().contains("timeout")) {
                                    view.showError(null);

                                } else {
                                    view.showNetworkError();
                                }
                            } else {
                                view.showError(null);
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        subscriptions.add(memberInfoSubscription);
    }

    /**
     * Shares saveDetailsSubscription with saveMemberDetails. Starting either method unsubscribes the
     * other's pending subscription and removes it from subscriptions.
     */
    public void saveCommunicationPreferences(Boolean smsOptIn, Boolean emailOptIn) {
        view.showProgress();
        if (saveDetailsSubscription != null) {
            saveDetailsSubscription.unsubscribe();
            subscriptions.remove(saveDetailsSubscription);
        }
        MyApplication app = MyApplication.from(view.getContext());

        // The constructor takes email first and sms second, the reverse of this method's parameter
        // order.
        SaveMemberDetailsRequest request = new SaveMemberDetailsRequest(emailOptIn, smsOptIn);

        saveDetailsSubscription = app.getNetworkService().saveMemberDetails(AppPreferences.getInstance(view.getContext()).getAuthHeader(),
                AppPreferences.getInstance(view.getContext()).getMemberUid(), request)
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ValidateResponse>() {
                    @Override
                    public void onNext(ValidateResponse response) {
                        view.hideProgress();
                        // A reply with success false carries its own errorCode, which goes to
                        // showError; the transport-failure path below uses showApiError instead.
                        if (response.success) {
                            view.onMemberDetailsSaved();
                        } else {
                            view.showError(response.errorCode);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // The error mapping is the same as in loadMemberInfo: a parsed API code
                        // first, then a generic or network error chosen by the kind and cause
                        // text.
                        RetrofitException error = (RetrofitException) e;

                        try {
                            ValidateResponse response = error.getErrorBodyAs(ValidateResponse.class);
                            String errorCode = response.getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showApiError(errorCode);
                            } else {
                                view.showError(null);
                            }

                        } catch (Exception ex) {

                            if (error.getKind() == RetrofitException.Kind.NETWORK) {
                                if (e.getCause().toString().toLowerCase().contains("malformed") || e.getCause().toString()
                                        .toLowerCase().contains("timeout")) {
                                    view.showError(null);

                                } else {
                                    view.showNetworkError();
                                }
                            } else {
                                view.showError(null);
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        subscriptions.add(saveDetailsSubscription);
    }

    /**
     * The save continues to the custom-field and points steps only when registration is not yet
     * recorded as complete and both address lines are non-empty. For example, a member with
     * addressLine1 filled but addressLine2 empty is saved without any custom-field update and gets
     * no points.
     */
    public void submitMemberDetails(Member member) {
        boolean updateCustomFields = true;
        if (AppPreferences.getInstance(view.getContext()).isRegistrationComplete() || (TextUtils.isEmpty(member.getAddressLine1()) || TextUtils.isEmpty(member.getAddressLine2()))) {
            updateCustomFields = false;
        }

        saveMemberDetails(member, updateCustomFields);
    }

    /**
     * Saves the whole member record. On success it notifies the view and, when updateCustomFields
     * is true, starts the next step from inside the main-thread callback.
     */
    public final void saveMemberDetails(Member member, boolean updateCustomFields) {
        view.showProgress();
        if (saveDetailsSubscription != null) {
            saveDetailsSubscription.unsubscribe();
            subscriptions.remove(saveDetailsSubscription);
        }
        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        // Unlike saveCommunicationPreferences, this request is built from the full Member rather
        // than from the two opt-in flags alone.
        SaveMemberDetailsRequest request = new SaveMemberDetailsRequest(member);

        saveDetailsSubscription = service.saveMemberDetails(AppPreferences.getInstance(view.getContext())
                        .getAuthHeader(),
                AppPreferences.getInstance(view.getContext()).getMemberUid(), request)
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ValidateResponse>() {
                    @Override
                    public void onNext(ValidateResponse response) {
                        view.hideProgress();
                        if (response.success) {

                            // The view is told about the save before the custom-field request
                            // starts, so it hears of the save even if a later step fails.
                            view.onMemberDetailsSaved();

                            if (updateCustomFields) {
                                // This starts after hideProgress, so the remaining steps run with
                                // no progress indicator shown.
                                saveCustomFields();
                            }
                        } else {
                            view.showError(response.errorCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // Same error mapping as the other two requests that handle errors.
                        RetrofitException error = (RetrofitException) e;

                        try {
                            ValidateResponse response = error.getErrorBodyAs(ValidateResponse.class);
                            String errorCode = response.getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showApiError(errorCode);
                            } else {
                                view.showError(null);
                            }

                        } catch (Exception ex) {
                            if (error.getKind() == RetrofitException.Kind.NETWORK) {
                                if (e.getCause().toString().toLowerCase().contains("malformed") || e.getCause().toString()
                                        .toLowerCase().contains("timeout")) {
                                    view.showError(null);

                                } else {
                                    view.showNetworkError();
                                }
                            } else {
                                view.showError(null);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        subscriptions.add(saveDetailsSubscription);
    }

    /**
     * Sends a list that always holds exactly one CustomField; the points award follows only if the
     * server reports success.
     */
    public void saveCustomFields() {
        if (saveCustomFieldsSubscription != null) {
            saveCustomFieldsSubscription.unsubscribe();
            subscriptions.remove(saveCustomFieldsSubscription);
        }
        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();
        List<CustomField> list = new ArrayList<>();
        list.add(new CustomField(true));
        saveCustomFieldsSubscription = service.saveCustomFields(AppPreferences.getInstance(view.getContext())
                        .getAuthHeader(),
                AppPreferences.getInstance(view.getContext()).getMemberUid(), list)
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ValidateResponse>() {
                    @Override
                    public void onNext(ValidateResponse response) {
                        view.hideProgress();
                        if (response.success) {
                            // Only a successful custom-field save leads to the points request,
                            // which ends the chain.
                            awardRegistrationPoints();
                        } else {
                            view.showError(response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure ends the chain silently: no error is shown and no
                        // points are requested.
                        view.hideProgress();

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        subscriptions.add(saveCustomFieldsSubscription);
    }

    /**
     * Requests points using the reason and amount constants from PointsRequest.
     */
    public void awardRegistrationPoints() {
        if (pointsSubscription != null) {
            pointsSubscription.unsubscribe();
            subscriptions.remove(pointsSubscription);
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        PointsRequest request = new PointsRequest(PointsRequest.REGISTRATION_COMPLETE_REASON, PointsRequest.REGISTRATION_COMPLETE_POINTS);

        pointsSubscription = service.addPoints(AppPreferences.getInstance(view.getContext())
                        .getAuthHeader(),
                AppPreferences.getInstance(view.getContext()).getMemberUid(), request)
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PointsResponse>() {
                    @Override
                    public void onNext(PointsResponse response) {
                        view.hideProgress();
                        // Every delivered response counts as success; its content is never
                        // inspected.
                        view.onPointsAwarded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only hide progress and leave the view uninformed.
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        subscriptions.add(pointsSubscription);
    }
}
