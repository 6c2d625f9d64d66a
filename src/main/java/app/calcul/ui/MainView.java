/*
 * Adds calls that open each main feature, from calculator and drawer to searches, grammar and
 * tasks.
 */
package app.calcul.ui;

import app.search.bind.SearchLifecycle;

public interface MainView extends SearchLifecycle {
    void openCalculator();

    void openDrawer();

    void openWordSearch();

    void openComposition();

    void openPhotoSearch();

    void openTask();

    void openTextSearch();

    void openGrammar();

    void openReadPhoto();
}
