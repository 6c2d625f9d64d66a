/*
 * Empty base type for responses; BaseObserver casts each emitted item to it.
 */
package app.translate.respond;

public class TranslateBase {

    public TranslateBase() {
    }
}
