/*
 * Binds the take-picture search screen. It maps the inflated layout's views into fields, keeps the
 * title model and the CameraActions object as bound variables, and passes both on to an included
 * toolbar binding. Each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the changed values into
 * the toolbar. Clicks on the button and the hint text go through ClickListenerAdapter back into
 * onItemClick, which calls the current CameraActions object if one is set.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTakePicSearchBindingImpl extends ActivityTakePicSearchBinding implements app.ui.click.ClickListenerAdapter.ClickAction {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 and 2 are the two views that get click listeners, 3
        // is the included toolbar, and 4 to 7 are the views found only by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 contains the toolbar include, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.lb.tiku.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lb.tiku.R.id.iv_pic, 4);
        sViewsWithIds.put(com.lb.tiku.R.id.tv_content, 5);
        sViewsWithIds.put(com.lb.tiku.R.id.group_1, 6);
        sViewsWithIds.put(com.lb.tiku.R.id.fl_container, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    public final com.lb.tiku.databinding.ToolbarBinding mToolbar;
    @Nullable
    public final android.view.View.OnClickListener mHintClickListener;
    @Nullable
    public final android.view.View.OnClickListener mButtonClickListener;

    public ActivityTakePicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTakePicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views in the tree.
        this.button.setTag(null);
        this.mToolbar = (com.lb.tiku.databinding.ToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mToolbar);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 must match the cases in onItemClick. The hint runs onHintClick and the
        // button runs onTakePicClick.
        mHintClickListener = new app.ui.click.ClickListenerAdapter(this, 2);
        mButtonClickListener = new app.ui.click.ClickListenerAdapter(this, 1);
        // Leaves only the invalidate bit set, so the first executeBindings attaches both listeners
        // and pushes both variables, still null, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending variable bits are dropped; no
                // update is lost because 0b100 is part of every mask tested in executeBindings.
                mDirtyFlags = 0b100L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, because executeBindings also runs the
        // toolbar's bindings.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 5 return false, which tells the caller this layout has no such
        // variable; a value of the wrong type fails with ClassCastException.
        if (1 == variableId) {
            setTitleModel((app.search.bind.SearchFields) variable);
        }
        else if (5 == variableId) {
            setPicSearchData((app.camera.search.CameraActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable app.search.bind.SearchFields TitleModel) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value.
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPicSearchData(@Nullable app.camera.search.CameraActions PicSearchData) {
        this.mPicSearchData = PicSearchData;
        synchronized(this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.search.bind.SearchFields titleModel = mTitleModel;
        app.camera.search.CameraActions picSearchData = mPicSearchData;
        // bit 0x4 comes from invalidateAll: attach the click listeners
        if ((dirtyFlags & 0b100L) != 0) {
            this.button.setOnClickListener(mButtonClickListener);
            this.hintText.setOnClickListener(mHintClickListener);
        }
        // 0b101 means the title model was replaced or a full invalidate happened.
        if ((dirtyFlags & 0b101L) != 0) {
            this.mToolbar.setTitleModel(titleModel);
        }
        // Example: after setPicSearchData only 0b10 is set, so only this branch runs and the
        // listener and title branches are skipped.
        if ((dirtyFlags & 0b110L) != 0) {
            this.mToolbar.setToolbarListener(picSearchData);
        }
        // Runs the toolbar's pending bindings now, in the same pass as this binding.
        executeBindingsOn(mToolbar);
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // Ids come from the two listeners made in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                app.camera.search.CameraActions picSearchData = mPicSearchData;
                boolean picSearchDataJavaLangObjectNull = false;



                // The variable may never have been set, or may have been cleared to null; in that
                // case the click is ignored.
                picSearchDataJavaLangObjectNull = (picSearchData) != (null);
                if (picSearchDataJavaLangObjectNull) {




                    picSearchData.onTakePicClick();
                }
                break;
            }
            case 2: {
                app.camera.search.CameraActions picSearchData = mPicSearchData;
                boolean picSearchDataJavaLangObjectNull = false;



                picSearchDataJavaLangObjectNull = (picSearchData) != (null);
                if (picSearchDataJavaLangObjectNull) {




                    picSearchData.onHintClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
