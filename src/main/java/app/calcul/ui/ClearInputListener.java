/*
 * On a long press, stops any running calculation through CalcTaskStopper and then empties the
 * input field.
 */
package app.calcul.ui;

import android.view.View;

import app.task.control.CalcTaskStopper;
import com.lb.tiku.app.main.Calcul2Activity;

public class ClearInputListener implements View.OnLongClickListener {
    public final Calcul2Activity activity;

    public ClearInputListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        CalcTaskStopper.stop();
        activity.inputEdit.setText(null);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
