// Stand-in for the outside text-recognition client's error type (no registry serves it).
package app.text.recognize.client.error;

/**
 * Why a request failed: the recognizer could not run or could not read the image.
 */
public class RecognizeError extends Exception {
    public RecognizeError(String message) {
        super(message);
    }

    public RecognizeError(String message, Throwable cause) {
        super(message, cause);
    }
}
