/*
 * Tracks the soft keyboard with a global layout listener on the decor view. setMode picks resize
 * or pan input mode and registers the listener, and cancel removes it. On each layout pass the
 * content view's bottom padding is set to the part of the decor height below the visible frame.
 * The listening flag keeps registering and removing balanced, so repeated setMode calls add only
 * one listener.
 */
package common.bar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps the content above the soft keyboard: pads the content view's bottom by the keyboard height.
 */
public class KeyboardPatch implements ViewTreeObserver.OnGlobalLayoutListener {
    public BarHelper barHelper;
    public Activity activity;
    public Window window;
    public View decorView;
    public View contentView;
    public boolean listening;

    public KeyboardPatch(BarHelper barHelper, Activity activity, Window window) {
        this.barHelper = barHelper;
        this.activity = activity;
        this.window = window;
        this.decorView = window.getDecorView();
        // Looked up once; when the decor has no content frame it is null, and onGlobalLayout then
        // does nothing.
        this.contentView = decorView.findViewById(android.R.id.content);
    }

    /**
     * Resize mode (true) or pan mode (false), and starts listening.
     */
    public void setMode(boolean resize) {
        window.setSoftInputMode(resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!listening) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            listening = true;
        }
    }

    public void cancel() {
        if (listening) {
            // Calling cancel before setMode, or twice, does nothing.
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            listening = false;
        }
    }

    @Override
    public void onGlobalLayout() {
        if (contentView == null) {
            return;
        }
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // Example: a decor height of 2340 with a visible bottom of 1500 gives 840 px. With the
        // keyboard closed the bottom equals the height and the result is 0. max keeps the value
        // from going negative.
        int keyboardHeight = Math.max(0, decorView.getHeight() - visible.bottom);
        // setPadding requests a layout, which fires this listener again; the equality check ends
        // that loop.
        if (contentView.getPaddingBottom() != keyboardHeight) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), keyboardHeight);
        }
    }
}
