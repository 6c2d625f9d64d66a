// Stand-in for androidx.core.content.FileProvider (AndroidX is not served here): only the static
// getUriForFile, giving the content Uri a FileProvider with a <root-path name="root" path=""/> gives.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Names a file as content://authority/root/absolute/path.
 */
public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath("root").appendEncodedPath(Uri.encode(file.getAbsolutePath().substring(1), "/"))
                .build();
    }
}
