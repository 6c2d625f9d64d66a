/*
 * A plain holder of settings, shared through BarHelper.barParams: callers set fields and the bar
 * code reads them later, with no checks or copying here. The fields fall into groups for the
 * status bar, the nav bar, fit and full-screen layout, the keyboard, and per-view colours.
 */
package common.bar;

import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings BaseActivity applies to the status and navigation bars. The defaults show both bars,
 * a transparent status bar and a black nav bar, with no dark icons.
 */
public class BarParams {

    /**
     * Which bars are hidden; BaseActivity adds hide flags for ordinals 0-2 only.
     */
    public enum BarHide {
        HIDE_STATUS_BAR,
        HIDE_NAVIGATION_BAR,
        HIDE_BAR,
        /**
         * Hide flags follow the ordinals 0-2, so reordering the constants changes which value
         * leaves the bars shown.
         */
        SHOW_BAR
    }

    public BarHide mode = BarHide.SHOW_BAR;

    public View statusView;
    public View toolbarView;

    public int statusColor = Color.TRANSPARENT;
    public int statusColorTo = Color.BLACK;
    /**
     * Alpha fields start at 0.0; BarHelper.setStatusDark writes statusAlpha only below API 23.
     */
    public float statusAlpha = 0.0F;
    public boolean hasStatusColor = true;
    public boolean darkStatus = false;
    // Automatic dark status icons from statusColor, with this alpha.
    public boolean autoStatusDark = false;
    public float autoStatusDarkAlpha = 0.0F;

    public int navColor = Color.BLACK;
    public int navColorTo = Color.BLACK;
    public float navAlpha = 0.0F;
    public int savedNavColor = Color.BLACK;
    public boolean darkNav = false;
    // Automatic dark nav icons from navColor, with the autoNavDarkAlpha alpha.
    public boolean autoNavDark = false;
    public float autoNavDarkAlpha = 0.0F;
    public boolean navTransparent = true;
    public boolean navFit = true;
    public boolean navFitDefault = true;
    public boolean hideNav = false;

    public boolean fullScreen = false;
    public boolean fitsLayout = false;
    public boolean fitsNavBar = false;

    public boolean keyboardEnabled = false;
    public boolean keyboardMode = false;

    // Flyme status bar icon colour; 0 means unset.
    public int barColor = 0;

    /**
     * Keyed by view, then by an integer-to-integer map; the map holds strong references to every
     * view used as a key until the entry is removed.
     */
    public Map<View, Map<Integer, Integer>> viewColors = new HashMap<>();
    public float viewAlpha = 0.0F;
}
