/*
 * Confirm/cancel dialog whose layout is inflated through data binding, with the dialog itself as
 * click handler and a new ConfirmViewState set as view state. Either button calls the matching
 * DialogCallback method and then dismiss. Every dismissal, including cancel and the back key, runs
 * dismissIfEnabled when the listener is a DismissCallback. Because a button press clears that
 * callback's enabled flag first, onDismissed fires only for dismissals that came without a button
 * press. Callers assign listener, adjust binding.viewModel and backBlocked, then call show, which
 * reads cancelable from binding.viewModel.
 */
package app.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.dialog.action.DialogCallback;
import app.dialog.action.DismissCallback;
import app.dialog.confirm.ConfirmActions;
import app.dialog.confirm.ConfirmViewState;

import com.lb.tiku.R;
import com.lb.tiku.databinding.DialogCommonConfirmCanelBinding;

public class ConfirmCancelDialog extends CommonDialog implements ConfirmActions {

    public DialogCallback listener;
    public DialogCommonConfirmCanelBinding binding;


    public ConfirmCancelDialog(@NonNull Context context) {
        super(context);

        // With a null parent the attach flag has no effect; the root is handed to setContentView
        // below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_confirm_canel, null,
                true);
        binding.setListener(this);
        binding.setViewState(new ConfirmViewState());
        setContentView(binding.getRoot());
        backBlocked = false;

    }

    @Override
    public void onConfirm(View view) {
        if (listener != null) {
            listener.onConfirm();
            // Clearing enabled before dismiss keeps dismiss from also calling onDismissed; the
            // flag is never set back, so this callback reports no later dismissal.
            if (listener instanceof DismissCallback) {
                ((DismissCallback) listener).enabled = false;
            }
        }
        // Runs even with no listener, so both buttons close the dialog.
        dismiss();
    }

    @Override
    public void onCancel(View view) {
        if (listener != null) {
            listener.onCancel();
            if (listener instanceof DismissCallback) {
                ((DismissCallback) listener).enabled = false;
            }
        }
        dismiss();
    }

    @Override
    public void show() {
        // The state's cancelable flag, set before show, decides whether back closes the dialog.
        setCancelable(!Boolean.FALSE.equals(binding.viewModel.cancelable.get()));
        super.show();
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss on every close path, since cancel also ends in this method.
        if (listener != null && listener instanceof DismissCallback) {
            ((DismissCallback) listener).dismissIfEnabled();
        }
        super.dismiss();
    }

    /**
     * Starts false in the constructor; setting it true makes onKeyDown swallow the back key.
     */
    public boolean backBlocked;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back-key press so Dialog never cancels; all other keys reach
        // super.
        if (backBlocked && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
