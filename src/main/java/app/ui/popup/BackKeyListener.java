/*
 * Closes the controller's popup when the Back key arrives and consumes that key; every other key
 * returns false and passes on.
 */
package app.ui.popup;

import android.view.KeyEvent;
import android.view.View;

/**
 * 功能：PopupWindow 返回键事件
 */
public class BackKeyListener implements View.OnKeyListener {
    public final PopupController controller;

    public BackKeyListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:  // Back键
                // Closing the PopupWindow fires its dismiss listener, which LanguagePopup sets to
                // the controller.
                this.controller.popupWindow.dismiss();
                return true;
        }
        return false;
    }
}
