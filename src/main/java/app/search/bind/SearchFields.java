/*
 * Observable left and right text values; setting either notifies any bound observers.
 */
package app.search.bind;

import androidx.databinding.ObservableField;

public class SearchFields {
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>();
}
