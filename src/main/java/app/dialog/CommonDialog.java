/*
 * Base dialog that opens with the R.style.common_dialog theme, which subclasses such as
 * ConfirmCancelDialog inherit.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lb.tiku.R;

public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

}
