/*
 * Implements the H5 layout binding: it maps three slots, links the toolbar include, and forwards a
 * SearchLifecycle listener and a SearchFields title model to the toolbar binding. Setters, and a
 * change callback for the toolbar, set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits, pushes only the matching values, then runs the
 * toolbar's bindings.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

import com.lb.tiku.R;

public class ActivityH5BindingImpl extends ActivityH5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root that includes the toolbar into slot 1, and the
        // frameLayout id is mapped to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    public ActivityH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared; onFieldChange handles local id 0 and ignores every
        // other id.
        super(bindingComponent, root, 1
            , (com.lb.tiku.databinding.ToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both 0xa and 0xc in executeBindings, so a full invalidation
                // re-sends both the listener and the title model.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 3 route to the two setters; other ids return false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (7 == variableId) {
            setToolbarListener((SearchLifecycle) variable);
        }
        else if (3 == variableId) {
            setTitleModel((SearchFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarListener(@Nullable SearchLifecycle ToolbarListener) {
        this.mToolbarListener = ToolbarListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTitleModel(@Nullable SearchFields TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return reports the change as recorded, so the base class schedules a rebind;
        // false leaves it ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar(fieldId);
    }
    public final boolean onChangeToolbar(int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets setters that run during this pass mark new work for the
            // next one.
            mDirtyFlags = 0;
        }
        SearchLifecycle toolbarListener = mToolbarListener;
        SearchFields titleModel = mTitleModel;

        // 0xa is toolbarListener plus full rebind, and 0xc is titleModel plus full rebind. Example:
        // setTitleModel alone leaves 0x4, which matches 0xc but not 0xa, so only the toolbar data is
        // pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarBinding.setToolbarListener(toolbarListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setTitleModel(titleModel);
        }
        // The toolbar executes its own bindings after both values have been passed to it.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag: 0x1L toolbar, 0x2L toolbarListener, 0x4L titleModel, 0x8L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
