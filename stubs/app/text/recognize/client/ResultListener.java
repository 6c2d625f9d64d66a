// Stand-in for the outside text-recognition client's app.text.recognize.client.ResultListener
// (no registry serves it): the callback of every client request.
package app.text.recognize.client;

import app.text.recognize.client.error.RecognizeError;

/**
 * Receives a request's result (a StringResult or WordsResult) or its error, on the client's
 * worker thread.
 */
public interface ResultListener {
    void onResult(Object result);

    void onError(RecognizeError error);
}
