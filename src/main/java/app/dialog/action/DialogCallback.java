/*
 * Callback a dialog invokes when its confirm or cancel button is pressed.
 */
package app.dialog.action;

public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
