// Stand-in for the outside text-recognition client's string result (no registry serves it).
package app.text.recognize.client.model;

/**
 * A plain text answer; initialize gives the recognizer's version line.
 */
public class StringResult {
    public String value;

    public StringResult(String value) {
        this.value = value;
    }
}
