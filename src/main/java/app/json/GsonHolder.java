/*
 * One shared Gson with default settings, created when the class loads.
 */
package app.json;

import com.google.gson.Gson;

public class GsonHolder {
    public static Gson gson = new Gson();
}
