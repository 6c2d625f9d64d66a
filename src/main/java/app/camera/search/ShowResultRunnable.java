/*
 * UI-thread step after recognition: closes the progress dialog, then shows either the hint for
 * nothing recognized or the photo with its recognized text.
 */
package app.camera.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.lb.tiku.app.camera.TakePicSearchActivity;

public class ShowResultRunnable implements Runnable {
    public ShowResultRunnable(RecognizeCallback owner) {
        this.owner = owner;
    }

    public final RecognizeCallback owner;
    @Override
    public void run() {
        owner.presenter.activityRef.get().progressDialog.dismiss();
        TakePicSearchActivity activity = owner.presenter.activityRef.get();
        // TextUtils.isEmpty covers both null and an empty string, so a missing or blank result
        // takes the hint branch.
        if (TextUtils.isEmpty(activity.presenter.recognizedText)) {
            //未识别出题目,隐藏显示控件
            activity.takePicBinding.group.setVisibility(View.GONE);
            activity.takePicBinding.hintText.setVisibility(View.VISIBLE);
        } else {
            //识别成功
            activity.takePicBinding.group.setVisibility(View.VISIBLE);
            activity.takePicBinding.hintText.setVisibility(View.GONE);
            // The bitmap is decoded from the presenter's photo file at full size on the UI thread.
            Bitmap bitmap = BitmapFactory.decodeFile(activity.presenter.photoFile.getAbsolutePath());
            activity.takePicBinding.imageView.setImageBitmap(bitmap);
            activity.takePicBinding.resultText.setText(activity.presenter.recognizedText);
        }
    }
}
