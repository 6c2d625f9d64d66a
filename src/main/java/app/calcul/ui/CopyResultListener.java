/*
 * Copies the activity's stored result string to the system clipboard and confirms with a short
 * snackbar anchored on the tapped view.
 */
package app.calcul.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lb.tiku.app.main.Calcul2Activity;

public class CopyResultListener implements View.OnClickListener {
    public final Calcul2Activity activity;

    public CopyResultListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager manager = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads resultString rather than the text shown in resultText.
        manager.setText(activity.resultString);//剪贴板
        Snackbar.make(v, "已复制运算结果", Snackbar.LENGTH_SHORT).show();
    }
}
