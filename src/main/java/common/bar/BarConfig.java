/*
 * Measures the bars of the screen an activity shows, once, in the constructor. Orientation and
 * smallest width come from the configuration, the status and nav bar sizes from the system's named
 * dimension resources, and the action bar height from the theme. Nav bar sizes are read only when
 * the real display is larger than the usable area, so otherwise they stay 0. isNavBottom then
 * places the nav bar from the stored orientation and width.
 */
package common.bar;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

/**
 * Bar sizes of the current screen, read from the system's dimension resources and the theme.
 */
public class BarConfig {
    public int statusHeight;
    public int actionBarHeight;
    public boolean hasNavBar;
    public int navHeight;
    public int navWidth;
    public boolean inPortrait;
    public float smallestWidthDp;

    public BarConfig(Activity activity) {
        Resources res = activity.getResources();
        inPortrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        smallestWidthDp = res.getConfiguration().smallestScreenWidthDp;
        statusHeight = getSystemDimen(res, "status_bar_height");
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Left at 0 when the theme does not define actionBarSize; the packed dimension is
            // turned into pixels with this screen's metrics.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, res.getDisplayMetrics());
        }
        // A nav bar takes room when the real display is larger than the usable one.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        hasNavBar = real.widthPixels - usable.widthPixels > 0 || real.heightPixels - usable.heightPixels > 0;
        if (hasNavBar) {
            navHeight = getSystemDimen(res, "navigation_bar_height");
            navWidth = getSystemDimen(res, "navigation_bar_width");
        }
    }

    /**
     * The nav bar sits at the bottom on tablets and in portrait; otherwise at the side.
     */
    public boolean isNavBottom() {
        // Example: a phone with a 411 dp smallest width in landscape gives false, so the nav bar
        // is taken to be at the side.
        return smallestWidthDp >= 600 || inPortrait;
    }

    static int getSystemDimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // An id of 0 means the name was not found, so a missing resource yields 0 instead of
        // throwing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
