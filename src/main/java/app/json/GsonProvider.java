/*
 * Lazily builds one Gson on the first getGson call and returns that same instance afterward; Date
 * values go through Gson's DateTypeAdapter. The gson field is public, so assigning it changes what
 * the next call returns, and setting it to null forces a rebuild.
 */
package app.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;

public class GsonProvider {

    public static Gson gson = null;

    public static Gson getGson() {
        if (null == gson) {
            // Field names are written lower case with underscores; output is pretty-printed.
            //设置允许传递的Date类型
            gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(Date.class, new DateTypeAdapter()).setPrettyPrinting().create();

        }
        return gson;
    }
}
