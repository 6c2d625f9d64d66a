/*
 * Ties the drawers of the activity's DrawerLayout to the selected ViewPager page: on the first
 * page both edge drawers can be opened and closed freely, while on any other page the end drawer
 * is held open and the start drawer held shut. Only page selection matters; the two scroll
 * callbacks are left empty.
 */
package app.calcul.ui;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.lb.tiku.app.main.Calcul2Activity;

public class DrawerLockPageListener implements ViewPager.OnPageChangeListener {
    public final Calcul2Activity activity;

    public DrawerLockPageListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
        } else {
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
