/*
 * On a long press, appends the alternate symbol at the same grid position to the calculator input.
 */
package app.calcul.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lb.tiku.app.main.Calcul2Activity;

public class MathSymbolLongClickListener implements AdapterView.OnItemLongClickListener {
    public MathSymbolLongClickListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    public final Calcul2Activity activity;

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Calcul2Activity.appendText(activity, Calcul2Activity.altSymbols[position]);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
