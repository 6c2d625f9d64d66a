/*
 * Joins recognized words into the presenter's text and hands display to the UI thread.
 */
package app.camera.search;

import app.text.recognize.client.ResultListener;
import app.text.recognize.client.error.RecognizeError;
import app.text.recognize.client.model.Word;
import app.text.recognize.client.model.WordsResult;

public class RecognizeCallback implements ResultListener {

    public RecognizeCallback(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    public final CameraPresenter presenter;

    @Override
    public void onResult(Object o) {
        WordsResult result = (WordsResult) o;
        StringBuffer buffer = new StringBuffer();
        // Each word is followed by a newline, e.g. "a" and "b" give "a\nb\n"; no words give an
        // empty string.
        for (Word item : result.words) {
            buffer.append(item.text);
            buffer.append("\n");
        }
        presenter.recognizedText = buffer.toString();
        //识别出来的文字展示在界面上
        presenter.activityRef.get().runOnUiThread(new ShowResultRunnable(this));
    }

    @Override
    public void onError(RecognizeError error) {
        // Failure only closes the progress dialog.
        presenter.activityRef.get().progressDialog.dismiss();
    }


}
