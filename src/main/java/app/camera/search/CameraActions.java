package app.camera.search;

import app.search.bind.SearchLifecycle;

/**
 * Adds the hint and take-photo clicks to the search lifecycle calls.
 */
public interface CameraActions extends SearchLifecycle {
    void onHintClick();

    void onTakePicClick();
}
