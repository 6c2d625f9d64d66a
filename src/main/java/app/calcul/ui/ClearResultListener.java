/*
 * On a tap, stops any running calculation and then blanks the result view; the input field is left
 * untouched.
 */
package app.calcul.ui;

import android.view.View;

import app.task.control.CalcTaskStopper;
import com.lb.tiku.app.main.Calcul2Activity;

public class ClearResultListener implements View.OnClickListener {
    public final Calcul2Activity activity;

    public ClearResultListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CalcTaskStopper.stop();
        activity.resultText.setText(null);
    }
}
