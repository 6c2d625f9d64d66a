/*
 * Empty request body type; Gson serializes it as an empty JSON object.
 */
package app.translate.model;

public class TranslateRequestBody {

}
