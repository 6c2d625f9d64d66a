/*
 * Click listener that forwards a tap to a ClickAction together with the position fixed at
 * construction, so one callback type can serve many list rows.
 */
package app.ui.click;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final ClickAction listener;
    public final int position;

    public ClickListenerAdapter(ClickAction listener, int position) {
        this.listener=listener;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ClickAction {
        void onItemClick(int position, View v);
    }
}
