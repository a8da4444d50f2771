package app.presenter;

import app.ui.fragments.BaseView;

import g.i;

/**
 * Holds one view and a single subscription. detach drops the view, then passes that subscription
 * to d() if one was set.
 */
public class BasePresenter2 {

    public BaseView view;


    public i subscription;

    public void setView(BaseView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (subscription != null) {
            subscription.d();
        }
    }
}
