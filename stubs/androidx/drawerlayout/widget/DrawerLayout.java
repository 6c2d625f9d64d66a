// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX is not served here): a FrameLayout
// whose children with a horizontal layout_gravity (start/left or end/right) are drawers, kept
// INVISIBLE while closed and shown by openDrawer or a LOCKED_OPEN lock; a touch outside an open
// drawer that is not locked open closes it, as the scrim does. No swipe.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    private int leftLock, rightLock;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerSide(child) != 0) {
            child.setVisibility(INVISIBLE);
        }
    }

    /** Shows the drawer on the given side (Gravity.LEFT/RIGHT/START/END). */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** LOCKED_OPEN opens the drawer on that side and LOCKED_CLOSED closes it; the app can still open it. */
    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        View drawer = findDrawer(edgeGravity);
        if (drawer == null) {
            // Returns without storing the mode, whereas the library records the lock for that side
            // even when no drawer is there yet.
            return;
        }
        if (drawerSide(drawer) == Gravity.LEFT) {
            leftLock = lockMode;
        } else {
            rightLock = lockMode;
        }
        if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            openDrawer(edgeGravity);
        } else if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            drawer.setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int side = drawerSide(child);
                boolean lockedOpen = (side == Gravity.LEFT ? leftLock : rightLock) == LOCK_MODE_LOCKED_OPEN;
                if (side != 0 && child.getVisibility() == VISIBLE && !lockedOpen
                        && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    // Closes at once on the press and without animation, whereas the library
                    // closes on release after a tap and slides the drawer out.
                    child.setVisibility(INVISIBLE);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    private View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for content. */
    private int drawerSide(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}
