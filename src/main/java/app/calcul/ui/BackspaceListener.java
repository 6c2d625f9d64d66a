/*
 * Deletes from the input field's editable text in place: the one character before the cursor when
 * nothing is selected, or the whole selection otherwise.
 */
package app.calcul.ui;

import android.text.Editable;
import android.view.View;

import com.lb.tiku.app.main.Calcul2Activity;

public class BackspaceListener implements View.OnClickListener {
    public final Calcul2Activity activity;

    public BackspaceListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Editable text = activity.inputEdit.getText();
        int start = activity.inputEdit.getSelectionStart();
        int end = activity.inputEdit.getSelectionEnd();
        if (start == end) {//没有选中的
            if (start == 0)//在最前面是不作响应
                return;
            // With the cursor at 3 in "123", the range from 2 to 3 is removed, leaving "12".
            text.delete(start - 1, start);
        } else {//选中的
            text.delete(start, end);
        }
    }
}
