// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX is not served here): a plain
// FrameLayout; it solves no constraints, so layouts using it place children by gravity and margins.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Children get FrameLayout.LayoutParams here, not ConstraintLayout.LayoutParams as in the library.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
