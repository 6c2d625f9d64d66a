package app.permission.callback;

import java.util.List;

/**
 * The outcome of a PermissionRequest.
 */
public interface PermissionCallback {

    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when one was denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
