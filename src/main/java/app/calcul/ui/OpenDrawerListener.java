/*
 * On a tap, opens the drawer on the end edge of the activity's DrawerLayout; the start-edge drawer
 * is not touched.
 */
package app.calcul.ui;

import android.view.Gravity;
import android.view.View;

import com.lb.tiku.app.main.Calcul2Activity;

public class OpenDrawerListener implements View.OnClickListener {
    public final Calcul2Activity activity;

    public OpenDrawerListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(Gravity.END);
    }
}
