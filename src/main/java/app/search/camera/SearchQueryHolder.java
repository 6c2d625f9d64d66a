/*
 * Holds one observable search query string, which starts out null until set.
 */
package app.search.camera;

import androidx.databinding.ObservableField;

public class SearchQueryHolder {

    public ObservableField<String> query = new ObservableField<>();

    public SearchQueryHolder() {
        new ObservableField<>();
    }
}
