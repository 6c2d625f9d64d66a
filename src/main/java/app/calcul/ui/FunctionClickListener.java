/*
 * Turns a tap on the function grid into function-call text appended to the calculator input.
 */
package app.calcul.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lb.tiku.app.main.Calcul2Activity;

public class FunctionClickListener implements AdapterView.OnItemClickListener {
    public FunctionClickListener(Calcul2Activity activity) {
        this.activity = activity;
    }

    public final Calcul2Activity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads row 0 of functions by grid position and adds empty parentheses, so "gamma" becomes
        // "Γ()" and any other name x gives "x()".
        Calcul2Activity.appendText(activity, (Calcul2Activity.functions[0][position].equals("gamma") ? "Γ" : Calcul2Activity.functions[0][position]) + "()");
    }
}
