/*
 * Appends the label of button 27, with nothing added, to the activity's expression, rewrites the
 * input field from it and puts the cursor at the end.
 */
package app.calcul.ui;

import android.view.View;
import android.widget.Button;

import com.lb.tiku.app.main.CalculActivity;

public class AppendKeyListener27 implements View.OnClickListener {
    public final CalculActivity activity;
    public final Button[] buttons;

    public AppendKeyListener27(CalculActivity activity, Button[] buttons) {
        this.activity = activity;
        this.buttons = buttons;
    }

    @Override
    public void onClick(View v) {
        // Adds at the end, not at the cursor: "12" with label "7" becomes "127".
        activity.expression += buttons[27].getText();//添加内容
        activity.inputEdit.setText(activity.expression);
        activity.inputEdit.setSelection(activity.expression.length());//保持光标在输入法后面
        activity.resultShown = false;
    }
}
