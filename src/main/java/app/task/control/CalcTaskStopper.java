/*
 * Cancels the calculator's running calculation from outside the activity through its static
 * instance; it does nothing when the activity is gone or idle.
 */
package app.task.control;

import com.lb.tiku.app.main.Calcul2Activity;

/**
 * Stops the calculator's running calculation: its thread is interrupted and calcThread cleared,
 * so the result it posts later is dropped; the preview gets its colour back and "运算中..." goes.
 */
public class CalcTaskStopper {

    public static void stop() {
        Calcul2Activity activity = Calcul2Activity.instance;
        if (activity != null && activity.calcThread != null) {
            activity.calcThread.interrupt();
            activity.calcThread = null;
            // Undoes the greying applied while the calculation ran.
            activity.previewText.setTextColor(Calcul2Activity.PREVIEW_COLOR);
            activity.resultText.setText(null);
        }
    }
}
