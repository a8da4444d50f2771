package app.ui.fragments;

import android.content.Context;

/**
 * Screen held by BasePresenter2.
 */
public interface BaseView {

    Context getContext();
}
