/*
 * Adds nothing beyond the search lifecycle calls it extends.
 */
package app.view.marker;

import app.search.bind.SearchLifecycle;

public interface MarkerView extends SearchLifecycle {
}
