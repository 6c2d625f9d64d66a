/*
 * Binds the web view screen, which has no variables or observables. The constructor only maps
 * seven views from the layout into the base class's fields, and executeBindings just clears the
 * dirty flag. The flag still lets hasPendingBindings report work after construction or after
 * invalidateAll, until the next pass clears it.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebviewAnalyBindingImpl extends ActivityWebviewAnalyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and slots 1 to 6 are these views, found by id. There are no
        // includes, which is why null is passed to mapBindings for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.tiku.R.id.top_view, 1);
        sViewsWithIds.put(com.lb.tiku.R.id.ll_title, 2);
        sViewsWithIds.put(com.lb.tiku.R.id.ivBack, 3);
        sViewsWithIds.put(com.lb.tiku.R.id.tv_title, 4);
        sViewsWithIds.put(com.lb.tiku.R.id.ad, 5);
        sViewsWithIds.put(com.lb.tiku.R.id.webview, 6);
    }

    public ActivityWebviewAnalyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityWebviewAnalyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Only the root has a tag to clear; the other views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bindings; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
