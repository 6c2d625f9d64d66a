/*
 * Click handlers for the confirm and cancel buttons, each receiving the clicked View.
 */
package app.dialog.confirm;

import android.view.View;

public interface ConfirmActions {
    void onConfirm(View view);
    void onCancel(View view);
}
