/*
 * Loads member data from the network service, stores the results in AppPreferences, and tells a
 * MemberView when loading starts, ends or fails. Each load cancels its own earlier request, runs
 * the new one on the app's IO scheduler, and delivers results on the main thread. Each request is
 * also added to one CompositeSubscription, so detach can cancel all of them together.
 * loadMemberSummary and loadMemberInfo share one subscription slot, and a successful summary goes
 * on to call loadRewards and loadMemberInfo. setView must run before any load, since every load
 * reads its context from the view.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import app.storage.AppPreferences;
import app.ui.fragments.views.MemberView;

import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.api.utils.RetrofitException;
import com.belvavel.app.model.azpiral.CustomField;
import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.azpiral.MemberSummary;
import com.belvavel.app.model.azpiral.Reward;
import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.model.azpiral.ValidateResponse;
import com.belvavel.app.model.soap.getMemberCustomFields.GetMemberCustomFieldsRequest;
import com.belvavel.app.model.soap.getMemberInfo.GetMemberInfoRequest;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import util.log.Logger;

public class MemberPresenter {

    /**
     * Set by setView and cleared by detach; every load reads its context from it, so loads need an
     * attached view.
     */
    private MemberView view;
    /**
     * Collects every running request so detach can cancel them at once. Once an RxJava
     * CompositeSubscription is unsubscribed, it unsubscribes anything added later at once, so a
     * request started after detach is cancelled as soon as it is registered.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Shared by loadMemberInfo and loadMemberSummary: starting either cancels whichever of the two
     * is still pending.
     */
    private Subscription memberInfoSubscription;
    /**
     * One slot per request kind lets a reload cancel only its own earlier request and leave the
     * others in the composite running.
     */
    private Subscription storesSubscription;
    private Subscription customFieldsSubscription;
    private Subscription rewardsSubscription;

    public void setView(MemberView view) {
        this.view = view;
    }

    /**
     * Drops the view and cancels every registered request together; the composite stays
     * unsubscribed afterwards, so this presenter can't run new loads after it.
     */
    public void detach() {
        view = null;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Fetches the member's custom fields and sets the registration-complete flag from them. It
     * never calls showLoading but hides the indicator on either outcome, and an error shows no
     * message.
     */
    public void loadCustomFields() {
        // Unsubscribing and removing the old request keeps at most one custom-fields request alive
        // and stops finished ones from piling up in the composite.
        if (customFieldsSubscription != null) {
            customFieldsSubscription.unsubscribe();
            compositeSubscription.remove(customFieldsSubscription);
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        // The SOAP request bodies below are built but never sent
        GetMemberCustomFieldsRequest.GetMemberCustomFields cardNumber = new GetMemberCustomFieldsRequest.GetMemberCustomFields(AppPreferences.getInstance(view.getContext()).getCardNumber());
        GetMemberCustomFieldsRequest req = new GetMemberCustomFieldsRequest();
        GetMemberCustomFieldsRequest.Body soapBody = new GetMemberCustomFieldsRequest.Body(cardNumber);
        req.setBody(soapBody);

        GetMemberInfoRequest.GetMemberInfo getMemberInfo = new GetMemberInfoRequest.GetMemberInfo(AppPreferences.getInstance(view.getContext()).getCardNumber(),true);
        GetMemberInfoRequest getMemberReq = new GetMemberInfoRequest();
        GetMemberInfoRequest.Body memberSoapBody = new GetMemberInfoRequest.Body();
        memberSoapBody.setGetMemberInfo(getMemberInfo);
        getMemberReq.setBody(memberSoapBody);

        // The auth header and member uid are read from AppPreferences at call time; login and
        // register are where the uid gets stored.
        customFieldsSubscription = service.getCustomFields(AppPreferences.getInstance(view.getContext()).getAuthHeader(),AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CustomField>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<CustomField> customFields) {
                        view.hideLoading();
                        // A null or empty list leaves the stored registration-complete flag as it
                        // was; otherwise CustomField.isRegistrationComplete decides it from the
                        // whole list.
                        if (customFields != null && customFields.size() > 0) {
                            AppPreferences.getInstance(view.getContext()).setRegistrationComplete(CustomField.isRegistrationComplete(customFields));
                        }
                    }
                });


        compositeSubscription.add(customFieldsSubscription);
    }
    /**
     * Fetches the full member record and persists it in two ways: through saveMemberInfo, and by
     * writing it into an editor on the default SharedPreferences. Loading is shown at the start
     * and hidden on either outcome.
     */
    public void loadMemberInfo() {

        view.showLoading();
        // This slot may hold a pending summary request as well, so starting this load cancels that
        // too.
        if (memberInfoSubscription != null) {
            memberInfoSubscription.unsubscribe();
            compositeSubscription.remove(memberInfoSubscription);
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        memberInfoSubscription = service.getMemberInfo(AppPreferences.getInstance(view.getContext()).getAuthHeader(),AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Error handling, repeated in each load below: the cast requires the
                        // failure to be a RetrofitException. If the error body parses as
                        // ValidateResponse with a non-empty error code, that code is shown; an
                        // empty code shows the generic error. If reading the body throws, the
                        // failure kind decides. For a NETWORK failure, a cause whose text contains
                        // "malformed" or "timeout" shows the generic error, and any other cause
                        // shows the network error. Every other kind shows the generic error.
                        // Example: a java.net.SocketTimeoutException cause contains "timeout" once
                        // lowercased, so it shows the generic error, not the network one.
                        RetrofitException error = (RetrofitException) e;

                        try {
                            String errorCode = error.getErrorBodyAs(ValidateResponse.class).getErrorCode();
                            if (!TextUtils.isEmpty(errorCode)) {
                                view.showError(errorCode);
                            } else {
                                view.showGenericError(null);
                            }
                        } catch (Exception e1) {
                            // Reached whenever reading or parsing the error body, or getting its
                            // code, throws.
                            if (error.getKind() == RetrofitException.Kind.NETWORK) {

                                // The text checked is the cause's toString, which holds its class
                                // name as well as its message; lowercasing makes the match ignore
                                // case.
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
                    public void onNext(Member member) {
                        view.hideLoading();
                        // Any exception while persisting is caught, so the view shows the generic
                        // error and the problem is logged instead of escaping the callback.
                        try {
                            AppPreferences.getInstance(view.getContext()).saveMemberInfo(member);
                            // Nothing here calls apply or commit on this editor, so whether the
                            // edit is saved depends on writeMemberToEditor.
                            AppPreferences.getInstance(view.getContext()).writeMemberToEditor(member, PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit());


                        } catch (Exception e) {
                            view.showGenericError(null);
                            Logger.error("Error when setting MemberInfo " + e.toString());
                        }
                    }
                });


        compositeSubscription.add(memberInfoSubscription);
    }


    /**
     * Fetches the member summary, stores its card number and the summary, notifies the view, then
     * starts loadRewards and loadMemberInfo. It uses the memberInfoSubscription slot, so it and
     * loadMemberInfo cancel each other.
     */
    public void loadMemberSummary() {

        view.showLoading();
        if (memberInfoSubscription != null) {
            memberInfoSubscription.unsubscribe();
            compositeSubscription.remove(memberInfoSubscription);
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        memberInfoSubscription = service.getMemberSummary(AppPreferences.getInstance(view.getContext()).getAuthHeader(),AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberSummary>() {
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
                    public void onNext(MemberSummary memberSummary) {
                        view.hideLoading();
                        try {
                            // This stored card number is what loadCustomFields later reads back
                            // from AppPreferences.
                            AppPreferences.getInstance(view.getContext()).setCardNumber(memberSummary.getCardNum());
                            AppPreferences.getInstance(view.getContext()).saveMemberSummary(memberSummary);



                            // The view hears of the summary before the follow-up loads start;
                            // loadMemberInfo then shows loading again.
                            view.onMemberSummaryLoaded();
                            // The store id is turned into text with String.valueOf, so 42 becomes
                            // "42".
                            loadRewards(String.valueOf(memberSummary.getStoreId()));
                            // loadMemberInfo first unsubscribes and removes whatever the shared
                            // slot holds, which at this point is this summary request, and then
                            // puts its own request there.
                            loadMemberInfo();

                        } catch (Exception e) {
                            view.showGenericError(null);
                            Logger.error("Error when setting memberSummary " + e.toString());
                        }
                    }
                });


        compositeSubscription.add(memberInfoSubscription);
    }

    /**
     * Fetches the partner store list using only the auth header, with no member uid. It never
     * shows loading but hides it on either outcome.
     */
    public void loadStores() {

        if (storesSubscription != null) {
            storesSubscription.unsubscribe();
            compositeSubscription.remove(storesSubscription);
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        storesSubscription = service.getStores(AppPreferences.getInstance(view.getContext()).getAuthHeader())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Store>>() {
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
                    public void onNext(List<Store> stores) {
                        view.hideLoading();
                        // A null or empty list keeps the stores stored earlier.
                        if (stores != null && stores.size() > 0) {


                            AppPreferences.getInstance(view.getContext()).setPartnerStores(stores);
                        }

                    }
                });


        compositeSubscription.add(storesSubscription);
    }


    /**
     * Fetches the member's rewards, stores them, and tells the view through onRewardsLoaded;
     * loadMemberSummary calls it after a summary arrives, and it can also be called directly.
     */
    public void loadRewards(final String storeId) {

        if (rewardsSubscription != null) {
            rewardsSubscription.unsubscribe();
            compositeSubscription.remove(rewardsSubscription);
        }

        MyApplication app = MyApplication.from(view.getContext());
        AzpiralNetworkService service = app.getNetworkService();

        rewardsSubscription = service.getRewards(AppPreferences.getInstance(view.getContext()).getAuthHeader(),AppPreferences.getInstance(view.getContext()).getMemberUid())
                .subscribeOn(app.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Reward>>() {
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
                    public void onNext(List<Reward> rewardList) {
                        view.hideLoading();
                        if (rewardList != null && rewardList.size() > 0) {
                            AppPreferences.getInstance(view.getContext()).setRewards(rewardList);


                        }
                        // This fires even for a null or empty list, and in that case the rewards
                        // stored earlier stay in place.
                        view.onRewardsLoaded();


                    }
                });


        compositeSubscription.add(rewardsSubscription);
    }
}
