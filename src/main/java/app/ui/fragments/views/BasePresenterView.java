package app.ui.fragments.views;

/**
 * Screen held by BasePresenter. BasePresenter calls nothing on it.
 */
public interface BasePresenterView {
}
