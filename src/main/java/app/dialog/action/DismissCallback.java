/*
 * Dialog callback that also reports dismissals: dismissIfEnabled calls onDismissed only while
 * enabled remains true.
 */
package app.dialog.action;

import android.content.DialogInterface;

public abstract class DismissCallback implements DialogCallback, DialogInterface.OnDismissListener {
    public boolean enabled = true;

    public void dismissIfEnabled() {
        if (enabled) {
            onDismissed();
        }
    }

    public abstract void onDismissed();
}
