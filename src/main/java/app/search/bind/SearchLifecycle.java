package app.search.bind;

/**
 * The toolbar back-arrow hook and hideLoading, shared by the search, state and words interfaces.
 */
public interface SearchLifecycle {
    void onBackClick();
    void hideLoading();
}
