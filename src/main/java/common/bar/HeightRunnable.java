/*
 * Extends a view under the status bar after layout, so that its content stays below the bar while
 * its background fills the space behind it.
 */
package common.bar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Posted to a view whose height is WRAP_CONTENT or MATCH_PARENT: once laid out, its height and top
 * padding grow by the status bar height.
 */
public class HeightRunnable implements Runnable {
    public ViewGroup.LayoutParams layoutParams;
    public View view;
    public Activity activity;

    public HeightRunnable(ViewGroup.LayoutParams layoutParams, View view, Activity activity) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void run() {
        int statusHeight = BarHelper.getStatusBarHeight(activity);
        // Example: a laid-out height of 168 px and a 72 px status bar give a fixed height of 240
        // px, plus 72 px more top padding so the content keeps its place.
        layoutParams.height = view.getHeight() + statusHeight;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight, view.getPaddingRight(), view.getPaddingBottom());
        // Setting the params again triggers a new layout. Running this twice would add the status
        // height twice.
        view.setLayoutParams(layoutParams);
    }
}
