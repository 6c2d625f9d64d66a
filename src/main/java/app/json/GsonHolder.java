package app.json;

import b.e.a.j;

public class GsonHolder {
    /**
     * Default-constructed, and separate from the configured instance in GsonProvider.
     */
    public static j gson = new j();
}
