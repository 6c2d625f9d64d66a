// Stand-in for the outside text-recognition client's recognized word (no registry serves it).
package app.text.recognize.client.model;

/**
 * One recognized line of text.
 */
public class Word {
    public String text;

    public Word(String text) {
        this.text = text;
    }
}
