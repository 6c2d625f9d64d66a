/*
 * Binds an activity layout whose root ConstraintLayout includes a toolbar layout, forwarding a
 * SearchFields model and a MarkerView handler into the included toolbar binding. Setters store a
 * value, set its dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the object lock, pushes only the changed values to the toolbar, and finally runs the
 * toolbar's own bindings.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.view.marker.MarkerView;
import app.search.bind.SearchFields;

import com.lb.tiku.R;

public class ActivityDemoBindingImpl extends ActivityDemoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root layout, which includes the toolbar layout whose binding
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.lb.tiku.databinding.ToolbarBinding toolbarBinding;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.toolbarBinding = (com.lb.tiku.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x4 alone matches both masks in
                // executeBindings, so the next pass hands model and handler to the toolbar even if
                // neither setter ran.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar counts here too, because its bindings run from this
        // binding's executeBindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 5 are accepted; any other id returns false with nothing stored, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setDemoModel((SearchFields) variable);
        }
        else if (5 == variableId) {
            setDemoHandler((MarkerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable SearchFields DemoModel) {
        this.demoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDemoHandler(@Nullable MarkerView DemoHandler) {
        this.demoHandler = DemoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets a fresh bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFields demoModel = this.demoModel;
        MarkerView demoHandler = this.demoHandler;

        // Example: setDemoHandler alone leaves 0x2, which matches 0x6 but not 0x5, so only the
        // toolbar listener is set again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarBinding.setTitleModel(demoModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarListener(demoHandler);
        }
        // Runs the toolbar's pending bindings now, after it has received the new values.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag: 0x1L demoModel, 0x2L demoHandler, 0x4L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
