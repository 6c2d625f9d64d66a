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
     * Confirm does nothing; the activity stays open.
     */
    @Override
    public void onConfirm() {

    }

    /**
     * Cancel closes the owner's activity.
     */
    @Override
    public void onCancel() {
        MainActivity.closeActivity(owner.activity);
    }
}
