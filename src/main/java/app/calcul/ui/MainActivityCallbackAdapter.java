/*
 * Lets a dialog built on DialogCallback act on a MainActivityCallbacks owner; only the confirm
 * path has an effect, passing the owner's activity to MainActivity.closeActivity.
 */
package app.calcul.ui;

import app.dialog.action.DialogCallback;
import com.lb.tiku.app.main.MainActivity;
import com.lb.tiku.app.main.MainActivity.MainActivityCallbacks;

public class MainActivityCallbackAdapter implements DialogCallback {
    public final MainActivityCallbacks owner;

    public MainActivityCallbackAdapter(MainActivityCallbacks owner) {
        this.owner = owner;
    }

    /**
     * Confirm closes the owner's activity.
     */
    @Override
    public void onConfirm() {
        MainActivity.closeActivity(owner.activity);
    }

    /**
     * Cancel does nothing; the activity stays open.
     */
    @Override
    public void onCancel() {

    }
}
