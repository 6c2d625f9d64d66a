package app.search.bind;

/**
 * Loading hooks shared by the search, state and words interfaces.
 */
public interface SearchLifecycle {
    void showLoading();
    void hideLoading();
}
