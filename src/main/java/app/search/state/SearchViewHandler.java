package app.search.state;

import app.search.bind.SearchLifecycle;

public interface SearchViewHandler extends SearchLifecycle {
    /**
     * Redraws the view, and onBackClick and hideLoading are inherited.
     */
    void refresh();
}
