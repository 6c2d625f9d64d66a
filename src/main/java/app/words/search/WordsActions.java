/*
 * Search and language-choice callbacks added to the shared back and loading hooks.
 */
package app.words.search;

import app.search.bind.SearchLifecycle;

public interface WordsActions extends SearchLifecycle {
        void onSearch();

        void onChooseLanguage();
}
