/*
 * Observable text and visibility state for the confirm dialog; setting a field notifies any bound
 * observers. The four texts start null, while every visibility flag and cancelable start true, so
 * a new state shows title, message and both buttons and lets back close the dialog.
 */
package app.dialog.confirm;

import androidx.databinding.ObservableField;

public class ConfirmViewState {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> confirmText = new ObservableField<>();
    public ObservableField<String> cancelText = new ObservableField<>();
    public ObservableField<Boolean> visibleConfirm = new ObservableField<>(true);
    public ObservableField<Boolean> visibleCancel = new ObservableField<>(true);
    public ObservableField<Boolean> visibleTitle = new ObservableField<>(true);
    public ObservableField<Boolean> visibleMessage = new ObservableField<>(true);
    /**
     * Whether back closes the dialog; ConfirmCancelDialog applies it when shown.
     */
    public ObservableField<Boolean> cancelable = new ObservableField<>(true);

    public ConfirmViewState() {
    }

}
