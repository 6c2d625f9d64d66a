/*
 * Runtime permission helper. Callers fill permissions and then call request, which drops those
 * already granted and either answers at once or hands the rest to a headless ResultFragment. That
 * fragment keeps references to this request and the callback. When the system answers, it removes
 * itself, re-checks every requested permission and reports denied and granted lists.
 */
package app.permission.request;

import android.app.Activity;
import android.app.Fragment;

import app.permission.callback.PermissionCallback;
import common.util.AdUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for the listed permissions that are not granted yet and reports the outcome.
 * The answer comes back to a small invisible fragment that this request adds to the activity.
 */
public class PermissionRequest {

    /**
     * Lets the fragment ignore results for requests it did not make.
     */
    public static final int REQUEST_CODE = 1025;

    public final Activity activity;
    /**
     * Filled by the caller before request; the fragment re-checks this same list once the answer
     * arrives.
     */
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void request(PermissionCallback callback) {
        ArrayList<String> denied = AdUtils.getDeniedPermissions(activity, permissions);
        // Nothing to ask: all are granted at once.
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.request = this;
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously, because requestPermissions on a fragment
        // not yet added to its host throws.
        activity.getFragmentManager().beginTransaction().add(fragment, ResultFragment.TAG).commitNow();
        fragment.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Receives the system's answer, reports it to the callback and removes itself.
     */
    public static class ResultFragment extends Fragment {

        public static final String TAG = "permission_request";

        public PermissionRequest request;
        public PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // After recreation the system rebuilds this fragment without its fields, so request is
            // null and the answer is dropped.
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            // commitAllowingStateLoss, because the result can arrive after the activity has saved
            // its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The granted state is read back, so a cancelled dialog counts as a denial.
            Activity activity = request.activity;
            List<String> denied = AdUtils.getDeniedPermissions(activity, request.permissions);
            List<String> granted = new ArrayList<>(request.permissions);
            granted.removeAll(denied);
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            // Denied for good when the system would no longer show the dialog.
            boolean never = false;
            for (String permission : denied) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
            // A partial grant reports twice: CAMERA granted and storage denied gives
            // onDenied([storage]) and then onGranted([CAMERA], false).
            callback.onDenied(denied, never);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
        }
    }
}
