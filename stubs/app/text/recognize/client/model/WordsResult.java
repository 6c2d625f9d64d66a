// Stand-in for the outside text-recognition client's words result (no registry serves it).
package app.text.recognize.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines recognized in one image, top to bottom; empty when the image has no text.
 */
public class WordsResult {
    public List<Word> words = new ArrayList<>();
}
