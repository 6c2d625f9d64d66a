/*
 * Binds the about layout, whose root LinearLayout includes the toolbar and holds two TextViews
 * found by id. Both setters record a dirty bit, notify observers and request a rebind.
 * executeBindings then forwards only the changed values into the toolbar binding and runs its
 * bindings. invalidateAll and hasPendingBindings reach into the toolbar as well, so a pending
 * change in either one counts.
 */
package com.lb.tiku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

import com.lb.tiku.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the content layout root, 1 is the included toolbar, and 2 and 3 are
        // tv_version_appname and tvTest, found through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_appname, 2);
        sViewsWithIds.put(R.id.tvTest, 3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, which is
     * enough for the first executeBindings to push both variables.
     */
    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, is kept for the toolbar binding. Nothing registers it, so
        // onFieldChange is not reached.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
            );
        // Clears the tag the layout used to mark this view for mapBindings, now that the view has
        // been found.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is the invalidate-all marker. It is part of both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work also when only the included toolbar has unexecuted bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 sets toolbarListener and id 3 sets titleModel. Any other id is reported as not set.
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
        // Bit 0x2 selects the 0xa mask in executeBindings. notifyPropertyChanged(7) uses the same
        // id that setVariable accepts for this variable.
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
            // Bit 0x4 selects the 0xc mask in executeBindings. notifyPropertyChanged(3) matches
            // the id setVariable uses for titleModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 sets the toolbar bit 0x1 and returns true. Any other id returns false and leaves
     * the flags unchanged.
     */
    public final boolean onToolbarChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onToolbarChange(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass marks a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchLifecycle toolbarListener = mToolbarListener;
        SearchFields titleModel = mTitleModel;

        // 0xa is toolbarListener (0x2) plus invalidate-all (0x8). 0xc is titleModel (0x4) plus 0x8.
        // The toolbar bit 0x1 alone pushes neither value.
        if ((dirtyFlags & 0xaL) != 0) {
            toolbar.setToolbarListener(toolbarListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            toolbar.setTitleModel(titleModel);
        }
        // The toolbar's bindings run right after its variables are set, so its views reflect them
        // in the same frame.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarListener
        flag 2 (0x4L): titleModel
        flag 3 (0x8L): null
    flag mapping end*/
}
