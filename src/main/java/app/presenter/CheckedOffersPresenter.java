/*
 * Loads a store's current offers for a LinkedOffersView, but only after checking that the device
 * has a network connection. One RxJava chain fetches the offer list and keeps every offer in a
 * local list. It requests details only for some offer types and writes each detail back onto the
 * collected offers. On completion it saves the mapped list to AppPreferences and tells the view to
 * show offers. setView must be called before loading, and detachView cancels a running chain.
 */
package app.presenter;

import app.errors.OfferMapper;
import app.storage.AppPreferences;
import app.ui.fragments.views.LinkedOffersView;
import app.utils.CryptoDateUtils;
import com.belvavel.app.MyApplication;
import com.belvavel.app.api.AzpiralNetworkService;
import com.belvavel.app.model.azpiral.Offer;
import com.belvavel.app.model.azpiral.OfferDetail;
import util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CheckedOffersPresenter {

    public LinkedOffersView view;
    /**
     * Each new load and detachView unsubscribe this first, so an earlier request's callbacks stop
     * before the field is replaced.
     */
    public Subscription subscription;

    public void setView(LinkedOffersView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (subscription != null) subscription.unsubscribe();
    }


    public void loadCurrentOffersChecked(final String storeId) {

        // Without a connection the view only shows the no-network state; no loading indicator
        // appears and nothing is requested.
        if (!CryptoDateUtils.isNetworkAvailable(view.getContext())) {
            view.showNoNetwork();

        } else {


            view.showLoading();
            if (subscription != null) subscription.unsubscribe();

            final AzpiralNetworkService service = MyApplication.from(view.getContext()).getNetworkService();
            // Filled by the filter step rather than onNext, so it holds every offer in server
            // order, including those whose details are never requested; this is the list saved on
            // completion.
            final List<Offer> offers = new ArrayList<>();

            subscription = service.getCurrentOffers(AppPreferences.getInstance(view.getContext()).getAuthHeader(), storeId, AppPreferences.getInstance(view.getContext()).getMemberUid())
                    .flatMap(new Func1<List<Offer>, Observable<Offer>>() {
                        @Override
                        public Observable<Offer> call(List<Offer> currentOffers) {
                            Logger.log("CURRENTOFFERS: " + currentOffers.size());
                            return Observable.from(currentOffers);
                        }
                    })
                    .filter(new Func1<Offer, Boolean>() {
                        // For example, with offers A (type 1), B (type 5) and C (type 50), the
                        // list holds A, B and C, but details are requested only for A and C, so B
                        // is saved without a detail.
                        @Override
                        public Boolean call(Offer offer) {

                            // every offer is collected, details are fetched only for types 76, 1 and 50
                            offers.add(offer);
                            if (offer.getOfferTypeId() == 76 || offer.getOfferTypeId() == 1
                                    || offer.getOfferTypeId() == 50) {
                                return true;
                            } else {
                                return false;
                            }

                        }
                    })
                    .flatMap(
                            new Func1<Offer, Observable<OfferDetail>>() {
                                @Override
                                public Observable<OfferDetail> call(Offer offer) {


                                    Logger.log("CURRENTOFFER OFFERTYPE: " + offer.getOfferTypeId());

                                    return service.getCurrentOffersDetails(AppPreferences.getInstance(view.getContext()).getAuthHeader(), String.valueOf(offer.getOfferId()),
                                            AppPreferences.getInstance(view.getContext()).getMemberUid());

                                }

                            }, new Func2<Offer, OfferDetail, Offer>() {
                                // Sets the detail on every collected offer whose id equals the
                                // requesting offer's id, so repeated ids all get the same detail;
                                // the returned offer is not used downstream.
                                @Override
                                public Offer call(Offer offer, OfferDetail offerDetail) {
                                    for (Offer off : offers) {
                                        if (off.getOfferId().equals(offer.getOfferId())) {
                                            off.setOfferDetail(offerDetail);
                                        }
                                    }
                                    return offer;
                                }
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Offer>() {

                        // Emitted offers are ignored; results reach the view only through the
                        // shared list at completion.
                        @Override
                        public void call(Offer status) {


                        }
                    }, new Action1<Throwable>() {
                        // Any failure, including a single failed detail request, ends the chain
                        // here: the indicator is hidden, but this chain saves nothing and
                        // showOffers is not called.
                        @Override
                        public void call(Throwable throwable) {
                            view.hideLoading();
                            Logger.log("CURRENTOFFER ERROR " + throwable.toString());

                        }
                    }, new Action0() {
                        // Runs only after the list and every requested detail have arrived, so the
                        // saved offers already carry their details when the view shows them.
                        @Override
                        public void call() {

                            Logger.log("CURRENTOFFER ONCOMPLETE WITH DETAILS");
                            AppPreferences.getInstance(view.getContext()).setCurrentOffers(OfferMapper.toCurrentOffers(offers));
                            view.hideLoading();
                            view.showOffers();


                        }
                    });
        }
    }
}
