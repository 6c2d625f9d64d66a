package app.search.camera;

import android.view.View;

import app.search.bind.SearchLifecycle;

/**
 * Click handlers receive the clicked View, and the back hook comes from SearchLifecycle.
 */
public interface SearchActions extends SearchLifecycle {
    void finish(View view);
    void search(View view);
    void scan(View view);
}
