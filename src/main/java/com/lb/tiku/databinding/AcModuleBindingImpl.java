/*
 * Binds a layout whose root ConstraintLayout includes the toolbar layout, and forwards its two
 * variables into that included ToolbarBinding. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, pushes the changed
 * values into the toolbar binding, then runs the toolbar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the included binding, so the
 * parent and the toolbar stay in step.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

import com.lb.tiku.R;

public class AcModuleBindingImpl extends AcModuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 is the include tagged "toolbar" that
        // inflates R.layout.toolbar. No views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ToolbarBinding mboundView1;

    public AcModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AcModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Both masks in executeBindings (0x5 and 0x6) contain it, so
                // a full invalidate pushes both variables into the toolbar.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to the action handler and id 5 to the toolbar model. Any other id returns
        // false, so the caller knows this binding lacks that variable.
        if (1 == variableId) {
            setActionHandler((SearchFields) variable);
        }
        else if (5 == variableId) {
            setToolbarModel((SearchLifecycle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable SearchFields ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setToolbarModel(@Nullable SearchLifecycle ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFields actionHandler = mActionHandler;
        SearchLifecycle toolbarModel = mToolbarModel;

        // The names cross over here. actionHandler, dirty through 0x1 or the invalidate bit 0x4,
        // becomes the toolbar's title model. toolbarModel, dirty through 0x2 or 0x4, becomes the
        // toolbar's listener.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setTitleModel(actionHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setToolbarListener(toolbarModel);
        }
        // Runs the included toolbar's bindings in this same pass, so its views update together
        // with the parent.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): toolbarModel
        flag 2 (0x4L): null
    flag mapping end*/
}
