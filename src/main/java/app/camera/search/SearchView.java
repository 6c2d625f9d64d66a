/*
 * Adds progress, error, empty and clear display calls to search lifecycle.
 */
package app.camera.search;

import app.search.bind.SearchLifecycle;

public interface SearchView extends SearchLifecycle {
    void showProgress();

    void hideProgress();
    
    void showError();

    void showEmpty();

    void clearResults();
}
