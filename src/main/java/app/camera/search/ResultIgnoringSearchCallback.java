/*
 * String-result listener handed to the recognition client when the camera presenter initializes
 * it; errors are only printed as stack traces.
 */
package app.camera.search;

import app.text.recognize.client.ResultListener;
import app.text.recognize.client.error.RecognizeError;
import app.text.recognize.client.model.StringResult;

public class ResultIgnoringSearchCallback implements ResultListener {

    @Override
    public void onError(RecognizeError error) {
        error.printStackTrace();
    }

    public ResultIgnoringSearchCallback(CameraPresenter presenter) {

    }

    @Override
    public void onResult(Object o) {
        // Any other result type throws ClassCastException.
        StringResult searchResult = (StringResult) o;
        String value = searchResult.value;
    }

}
