package app.permission;

import android.Manifest;

/**
 * Permission groups the app asks for.
 */
public final class Permissions {

    /** Reading and writing shared storage, needed to copy and share an image. */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
