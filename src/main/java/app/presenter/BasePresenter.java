/*
 * Holds one view and one pending subscription; detach drops the view and cancels that subscription
 * if one is set.
 */
package app.presenter;

import app.ui.fragments.views.BasePresenterView;

import rx.Subscription;

public class BasePresenter {

    public BasePresenterView view;
    public Subscription subscription;


    public void setView(BasePresenterView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

}
