/*
 * Binds the shared toolbar to a SearchFields title model and a SearchLifecycle listener. Setters
 * and observable-field callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, uses masks to decide which texts to re-read,
 * renews the watch on the current model's fields, and writes the texts. The back arrow gets one
 * adapter on the full pass, and onItemClick looks up the listener when tapped, so listener changes
 * need no view work.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

/**
 * Binds the toolbar layout. The two texts follow the observable fields of the title model, and
 * the back arrow calls the listener read at click time.
 */
public class ToolbarBindingImpl extends ToolbarBinding implements app.ui.click.ClickListenerAdapter.ClickAction {

    /**
     * No includes and no id-only views: all four slots come from bound views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mBackClickListener;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the back arrow, 2 the title text, 3 the right text, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is titleModel.leftText and slot 1 is titleModel.rightText.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        mBackClickListener = new app.ui.click.ClickListenerAdapter(this, 1);
        // Runs after the field initializer has set all bits and replaces them with 0x10 only,
        // which still passes every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 left text field, 0x2 right text field, 0x4 title model,
                // 0x8 listener, 0x10 full invalidate.
                mDirtyFlags = 0x10L;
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
        if (2 == variableId) {
            setTitleModel((SearchFields) variable);
        }
        else if (8 == variableId) {
            setToolbarListener((SearchLifecycle) variable);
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
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 is in none of the masks 0x15, 0x16 or 0x10, so the resulting pass changes no
        // view; the listener is read in onItemClick.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable SearchFields TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Example: a new model sets 0x4. Both 0x4 & 0x15 and 0x4 & 0x16 are non-zero, so both
            // texts are re-read and both watches move to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, matching the updateRegistration
                // calls in executeBindings.
                return onFieldChangeTitleModelText(fieldId, 0x1L);
            case 1 :
                return onFieldChangeTitleModelText(fieldId, 0x2L);
        }
        return false;
    }
    public final boolean onFieldChangeTitleModelText(int fieldId, long flag) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= flag;
                }
                return true;
            }
        }
        // Other property ids leave the flags alone and report that nothing was handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock: a field change that lands during this pass sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        SearchFields titleModel = mTitleModel;
        ObservableField<String> titleModelLeftText = null;
        String titleModelLeftTextGet = null;
        ObservableField<String> titleModelRightText = null;
        String titleModelRightTextGet = null;
        // 0x15: a changed left text, a replaced title model or a full invalidate.
        if ((dirtyFlags & 0x15L) != 0) {
                // read titleModel.leftText; slot 0 follows the field of the current model
                titleModelLeftText = (titleModel != null) ? titleModel.leftText : null;
                // Registering on every such pass points slot 0 at the current model's field and
                // drops the watch on a replaced model's field; a null field just clears the slot.
                updateRegistration(0, titleModelLeftText);
                titleModelLeftTextGet = (titleModelLeftText != null) ? titleModelLeftText.get() : null;
        }
        // 0x16: a changed right text, a replaced title model or a full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {
                titleModelRightText = (titleModel != null) ? titleModel.rightText : null;
                // Example: titleModel.rightText.set(...) gives bit 0x2, and 0x2 & 0x15 is 0, so
                // only this branch and the right text update run.
                updateRegistration(1, titleModelRightText);
                titleModelRightTextGet = (titleModelRightText != null) ? titleModelRightText.get() : null;
        }
        // bit 0x10 comes from invalidateAll: attach the click listener
        if ((dirtyFlags & 0x10L) != 0) {
            // mBackClickListener is final, so attaching it on the full pass alone keeps it in
            // place for later passes.
            this.backButton.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model or field yields null here, which leaves the title empty.
            TextViewBindingAdapter.setText(this.titleText, titleModelLeftTextGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, titleModelRightTextGet);
        }
    }
    /**
     * The back arrow: the listener is read at click time, and a null listener ignores the click.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        SearchLifecycle toolbarListener = mToolbarListener;
        if (toolbarListener != null) {
            toolbarListener.onBackClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel.leftText
        flag 1 (0x2L): titleModel.rightText
        flag 2 (0x4L): titleModel
        flag 3 (0x8L): toolbarListener
        flag 4 (0x10L): null
    flag mapping end*/
}
