/*
 * Dialog fixed to the common dialog style that keeps its creating context in a public field.
 */
package app.calcul.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lb.tiku.R;

public class CommonDialog extends Dialog {

    public Context context;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }
}
