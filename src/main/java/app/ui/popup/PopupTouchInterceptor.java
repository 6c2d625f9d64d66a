/*
 * Touch listener on a popup's content view that closes the popup on touches outside it, using the
 * controller's width and height as the content bounds.
 */
package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

/**
 * 功能：PopupWindow 外部点击事件. A touch outside the popup's content dismisses it and is consumed;
 * touches inside go on to the content.
 */
public class PopupTouchInterceptor implements View.OnTouchListener {
    public final PopupController controller;

    public PopupTouchInterceptor(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Coordinates are relative to the view; ACTION_OUTSIDE is a touch beyond the window, and a
        // DOWN at x = -3 or x = width also counts.
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || (event.getAction() == MotionEvent.ACTION_DOWN
                && (x < 0 || x >= controller.width || y < 0 || y >= controller.height));
        if (outside) {
            controller.dismiss();
        }
        return outside;
    }
}
