package app.ui.fragments;

import android.content.Context;

/**
 * Screen held by StoreLocatorPresenter.
 */
public interface StoreLocatorView {

    Context getContext();
}
