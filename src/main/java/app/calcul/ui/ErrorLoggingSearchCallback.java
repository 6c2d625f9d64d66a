/*
 * Recognition result listener for string results; errors are reported only by printing their stack
 * trace.
 */
package app.calcul.ui;

import app.text.recognize.client.ResultListener;
import app.text.recognize.client.error.RecognizeError;
import app.text.recognize.client.model.StringResult;

public class ErrorLoggingSearchCallback implements ResultListener {

    @Override
    public void onError(RecognizeError error) {
        error.printStackTrace();
    }

    public ErrorLoggingSearchCallback(MainMenuHandler menuHandler) {

    }

    @Override
    public void onResult(Object o) {
        // A result that is not a StringResult throws ClassCastException here.
        StringResult searchResult = (StringResult) o;
        String value = searchResult.value;
    }

}
