package app.presenter;

import app.ui.fragments.BaseView;

import rx.Subscription;

/**
 * Holds one view and a single subscription. detach drops the view, then unsubscribes that
 * subscription if one was set.
 */
public class BasePresenter2 {

    public BaseView view;


    public Subscription subscription;

    public void setView(BaseView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
