/*
 * Looks up three optional Flyme members once, in the static initializer, and leaves each null when
 * the running system lacks it. setDarkStatus prefers the boolean Flyme method and otherwise, when
 * asked, toggles the light status bar flag on the decor view. setStatusColor writes the found
 * field into the window attributes and applies them again.
 */
package common.bar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Flyme status bar icon calls, found by reflection; each lookup is null where the system lacks it.
 */
public class BarUtils {
    // Activity.setStatusBarDarkIcon(int color)
    public static Method darkIconColorMethod;
    // WindowManager.LayoutParams.statusBarColor
    public static Field statusBarColorField;
    // Activity.setStatusBarDarkIcon(boolean dark)
    private static Method darkIconMethod;

    static {
        // Each lookup has its own try, so one missing member does not stop the others.
        try {
            darkIconColorMethod = Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException ignored) {
        }
        try {
            darkIconMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException ignored) {
        }
        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException ignored) {
        }
    }

    /**
     * Dark status bar icons through Flyme's method, else (when flag) through the light status bar flag.
     */
    public static void setDarkStatus(Activity activity, boolean dark, boolean flag) {
        if (darkIconMethod != null) {
            try {
                // A failing invoke is only printed; the flag path is not tried after it.
                darkIconMethod.invoke(activity, dark);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (flag) {
            setViewDark(activity.getWindow().getDecorView(), dark);
        }
    }

    public static void setStatusColor(Window window, int color) throws IllegalAccessException {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Requires statusBarColorField to have been found by the static lookup; setAttributes
        // makes the changed attributes take effect.
        statusBarColorField.setInt(lp, color);
        window.setAttributes(lp);
    }

    public static void setViewDark(View view, boolean dark) {
        int flags = view.getSystemUiVisibility();
        // Only the light-status-bar bit changes and every other visibility flag is kept. Example:
        // dark true on flags 0 gives SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000); dark false on
        // 0x2000 gives 0.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
    }
}
