package app.camera.search;

import app.search.bind.SearchLifecycle;

/**
 * Adds showLoading2 and hideLoading2 to the search lifecycle calls.
 */
public interface CameraActions extends SearchLifecycle {
    void showLoading2();

    void hideLoading2();
}
