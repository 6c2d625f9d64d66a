/*
 * Observable search state whose enabled flag starts true and whose text starts as an empty string.
 */
package app.search.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SearchUiState {
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableField<String> text = new ObservableField<>("");
}
