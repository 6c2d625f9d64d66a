// Stand-in for the outside text-recognition client app.text.recognize.client.RecognizeClient
// (no registry serves it): it hands the work to Debian's tesseract command (package tesseract-ocr).
package app.text.recognize.client;

import android.content.Context;

import app.text.recognize.client.error.RecognizeError;
import app.text.recognize.client.model.StringResult;
import app.text.recognize.client.model.Word;
import app.text.recognize.client.model.WordsResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shared client. Each request runs `tesseract` on its own thread and answers the listener there.
 */
public class RecognizeClient {
    public static RecognizeClient instance;

    public static synchronized RecognizeClient getInstance(Context context) {
        if (instance == null) {
            instance = new RecognizeClient();
        }
        return instance;
    }

    /** Checks that the recognizer runs; answers a StringResult with its version line. */
    public void initialize(final ResultListener listener, Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String out = exec("tesseract", "--version");
                    listener.onResult(new StringResult(out.trim().split("\n")[0]));
                } catch (RecognizeError e) {
                    listener.onError(e);
                }
            }
        }, "recognize-init").start();
    }

    /** Recognizes the text of an image file; answers a WordsResult with one Word per line. */
    public void recognize(final File image, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!image.canRead()) {
                        throw new RecognizeError("cannot read image " + image);
                    }
                    String out = exec("tesseract", image.getAbsolutePath(), "stdout");
                    WordsResult result = new WordsResult();
                    for (String line : out.split("\n")) {
                        // trim also drops the form feed tesseract puts after each page
                        if (!line.trim().isEmpty()) {
                            result.words.add(new Word(line.trim()));
                        }
                    }
                    listener.onResult(result);
                } catch (RecognizeError e) {
                    listener.onError(e);
                }
            }
        }, "recognize").start();
    }

    /** Runs the command and gives its standard output; a start failure or non-zero exit is an error. */
    static String exec(String... command) throws RecognizeError {
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            int code = process.waitFor();
            if (code != 0) {
                throw new RecognizeError(command[0] + " exited with " + code);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RecognizeError("cannot run " + command[0], e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RecognizeError("interrupted", e);
        }
    }
}
