package app.search.state;

import app.search.bind.SearchLifecycle;

public interface SearchViewHandler extends SearchLifecycle {
    /**
     * Redraws the view, and loading show and hide are inherited.
     */
    void refresh();
}
