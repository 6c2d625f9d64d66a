/*
 * Shows or hides the nav placeholder view whenever a watched system setting changes. It reads the
 * shared BarParams on each change, so later changes to those settings take effect on the next
 * notification.
 */
package common.bar;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

/**
 * Watches the "navigationbar_is_min" setting: a minimized nav bar hides the nav placeholder view.
 */
public class NavBarObserver extends ContentObserver {
    public BarHelper barHelper;
    public View navView;

    public NavBarObserver(BarHelper barHelper, Handler handler, View navView) {
        super(handler);
        this.barHelper = barHelper;
        this.navView = navView;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A missing setting reads as 0, meaning the nav bar is not minimized.
        int isMin = Settings.System.getInt(barHelper.activity.getContentResolver(), "navigationbar_is_min", 0);
        BarParams params = barHelper.barParams;
        // The view shows only if the nav bar is not minimized, is transparent, is fitted and is
        // not hidden; any one of these failing gives GONE.
        boolean show = isMin == 0 && params.navTransparent && params.navFit && !params.hideNav;
        navView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
