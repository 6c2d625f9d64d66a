/*
 * Holds the bar state of one activity: its window and decor view, the BarParams settings, the
 * measured BarConfig, and the observer and keyboard helpers attached to it. Instances live in a
 * shared map keyed by the activity's toString(), so other code can find an activity's helper; the
 * entry has to be removed when the activity goes away. The methods here change only the settings
 * object, the content view's padding or a window flag found by reflection, and the rest of the bar
 * code reads these fields.
 */
package common.bar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The bar state of one activity (kept in instances by the activity's toString()).
 */
public class BarHelper {
    /**
     * A plain HashMap shared by all activities; an entry stays until something removes it.
     */
    public static final Map<String, BarHelper> instances = new HashMap<>();
    // Ids of the placeholder views added to the decor view for the status and nav bars.
    public static final int STATUS_VIEW_ID = View.generateViewId();
    /**
     * generateViewId gives ids that do not clash with resource-generated ids, so the placeholders
     * can be found on the decor view by id.
     */
    public static final int NAV_VIEW_ID = View.generateViewId();

    public Activity activity;
    public Window window;
    public ViewGroup decorView;
    public BarParams barParams = new BarParams();
    public BarConfig barConfig;
    public boolean isChild;
    public NavBarObserver navObserver;
    public KeyboardPatch keyboardPatch;
    // 0 unset; 1 status view grows by the status bar height (padding), 2 by top margin,
    // 3 toolbar view gets exactly the status bar height, 4 content padded by it.
    public int fitMode;
    public boolean fitDone;
    public boolean cutoutSet;
    public boolean navColorSaved;
    public int savedNavBarHeight;
    public int savedNavBarWidth;

    public BarHelper(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
        // Cast to ViewGroup so that placeholder views can be added to the decor.
        this.decorView = (ViewGroup) window.getDecorView();
    }

    /**
     * Dark status bar icons on or off; below API 23 (no dark icons) the bar is darkened by alpha.
     */
    public void setStatusDark(boolean dark, float alpha) {
        barParams.darkStatus = dark;
        // With dark false the alpha argument is ignored at every API level; from API 23 on it is
        // ignored as well.
        if (dark && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            barParams.statusAlpha = alpha;
        }
    }

    /**
     * Pads the content view.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        View content = decorView.findViewById(android.R.id.content);
        // Does nothing when the decor has no content frame.
        if (content != null) {
            content.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Sets or clears a MIUI window extra flag; does nothing on other systems.
     */
    public void putExtraFlag(Window window, String key, boolean on) {
        try {
            // Each reflective step throws on a system without this class, field or method; the
            // catch turns all of these into a silent no-op.
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = params.getField(key);
            int flag = field.getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the second argument both times, and the first is the flag to
            // set or 0 to clear.
            setExtraFlags.invoke(window, on ? flag : 0, flag);
        } catch (Exception ignored) {
        }
    }

    /**
     * True when the view or one of its children fits system windows.
     */
    public static boolean isFitsLayout(View view) {
        if (view == null) {
            return false;
        }
        if (view.getFitsSystemWindows()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only direct children are checked; a grandchild that fits system windows is not
            // found.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getFitsSystemWindows()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getStatusBarHeight(Activity activity) {
        // Returns 0 where the system has no status_bar_height resource.
        return BarConfig.getSystemDimen(activity.getResources(), "status_bar_height");
    }
}
