package app.calcul.ui;

import app.search.bind.SearchLifecycle;

/**
 * Main screen contract layered on the search lifecycle.
 */
public interface MainView extends SearchLifecycle {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError();

    void refreshList();

    void openDetail();

    void showToast();

    void clearList();

    void logout();
}
