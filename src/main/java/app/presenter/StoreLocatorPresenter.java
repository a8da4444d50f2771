package app.presenter;

import app.ui.fragments.StoreLocatorView;

import rx.Subscription;

/**
 * Holds one view and a single subscription. detach drops the view, then unsubscribes that
 * subscription if one was set.
 */
public class StoreLocatorPresenter {

    public StoreLocatorView view;


    public Subscription subscription;

    public void setView(StoreLocatorView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
