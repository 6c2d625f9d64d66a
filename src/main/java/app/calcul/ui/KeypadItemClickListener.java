/*
 * Maps a tap on the keypad grid to a key string and either starts a calculation or inserts that
 * string into the input. A non-null calcThread on the activity is treated as a calculation in
 * progress and blocks a new one.
 */
package app.calcul.ui;

import android.view.View;
import android.widget.AdapterView;

import app.task.control.CalcTaskStopper;
import com.google.android.material.snackbar.Snackbar;
import com.lb.tiku.app.main.Calcul2Activity;

public class KeypadItemClickListener implements AdapterView.OnItemClickListener {
    public final Calcul2Activity activity;

    public KeypadItemClickListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        String text;
        // Position 9 always yields a decimal point, whatever keys[9] holds.
        if (position == 9) {
            text = ".";
        } else {
            text = Calcul2Activity.keys[position];
        }
        if (text.equals("=")) {//计算
            //如果有计算任务，通知用户等待，并可停止当前的
            if (activity.calcThread != null) {
                Snackbar.make(view, "请等待当前运算完成", Snackbar.LENGTH_SHORT)
                        .setAction("停止运算", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CalcTaskStopper.stop();
                            }
                        })
                        .show();
                return;
            }
            // Dims the preview text before the result arrives.
            activity.previewText.setTextColor(0xffbdbdbd);
            activity.resultText.setText("运算中...");
            //计算
            activity.calcThread = activity.new CalcThread(activity.inputEdit.getText().toString());
            activity.calcThread.start();
        } else {//其它
            Calcul2Activity.insertText(activity, text);
        }
    }
}
