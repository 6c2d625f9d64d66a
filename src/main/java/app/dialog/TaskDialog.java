/*
 * Task prompt dialog that closes on an outside touch and shows the dialog_task layout. Tapping
 * tv_use asks the listener, when set, to open TakePicSearchActivity, and dismisses the dialog
 * either way. The listener can be assigned after construction, because the click handler reads it
 * only at tap time.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.calcul.dialog.CommonDialog;

import com.lb.tiku.R;
import com.lb.tiku.app.camera.TakePicSearchActivity;

/**
 * 任务弹出窗口
 */

public class TaskDialog extends CommonDialog {


    public TaskDialog(@NonNull Context context) {
        super(context);

        //设置点击屏幕外Dialog消失
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_task);

        findViewById(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 回调
                    listener.openActivity(TakePicSearchActivity.class);
                }
                dismiss();
            }
        });

    }

    /**
     * 回调接口
     */
    public interface TaskDialogListener {
        void openActivity(Class<TakePicSearchActivity> activityClass);
    }

    public TaskDialogListener listener;


}
