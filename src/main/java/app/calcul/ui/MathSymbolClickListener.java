/*
 * Appends the tapped symbol cell's text to the calculator input, with fixed text for the first two
 * cells.
 */
package app.calcul.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lb.tiku.app.main.Calcul2Activity;

public class MathSymbolClickListener implements AdapterView.OnItemClickListener {
    public MathSymbolClickListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    public final Calcul2Activity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String text;
        if (position == 0) {
            text = "/";
        } else {
            text = Calcul2Activity.symbols[position];
        }
        // Runs after the lookup, so position 1's symbols entry is replaced by the bullet, while
        // position 0 never reads the array.
        if (position == 1) {
            text = "•";
        }
        Calcul2Activity.appendText(activity, text);
    }
}
