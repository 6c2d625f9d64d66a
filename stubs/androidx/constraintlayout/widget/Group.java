// Stand-in for androidx.constraintlayout.widget.Group (AndroidX is not served here): a View that draws
// nothing and gives its visibility to the sibling views named in app:constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measured as a plain View, so wrap_content fills the parent, whereas the library's Group measures
 * to zero size.
 */
public class Group extends View {
    private String[] mReferenceIds = new String[0];

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attr = context.getResources().getIdentifier("constraint_referenced_ids", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            String ids = a.getString(0);
            a.recycle();
            if (ids != null) {
                mReferenceIds = ids.split(",");
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLayoutFeatures();
    }

    /** Gives this group's visibility to each referenced view found in the parent. */
    private void applyLayoutFeatures() {
        if (!(getParent() instanceof ViewGroup) || mReferenceIds == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (String name : mReferenceIds) {
            int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
            View view = id == 0 ? null : parent.findViewById(id);
            if (view != null) {
                // Only visibility is passed on here; the library's Group also passes its elevation
                // to the referenced views.
                view.setVisibility(getVisibility());
            }
        }
    }
}
