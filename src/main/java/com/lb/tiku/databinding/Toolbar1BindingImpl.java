/*
 * Wires the home toolbar's menu icon to the current MainView listener. The constructor creates one
 * ClickListenerAdapter pointing back at this object and schedules a full pass. That pass attaches
 * the adapter to the menu icon once, and each click then reaches onItemClick, which looks up the
 * listener field at that moment.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.calcul.ui.MainView;
import app.ui.click.ClickListenerAdapter;

/**
 * Binds layout toolbar1: slot 0 is the root, 1 the menu icon, 2 the title. The listener is read at
 * click time; while it is null the icon does nothing.
 */
public class Toolbar1BindingImpl extends Toolbar1Binding implements ClickListenerAdapter.ClickAction {

    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public Toolbar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private Toolbar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.menuButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags exist here; there is no contained binding to ask.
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
        // Id 5 is the listener, as in the main layout.
        if (5 == variableId) {
            setToolbarListener((MainView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarListener(@Nullable MainView ToolbarListener) {
        this.mToolbarListener = ToolbarListener;
        synchronized(this) {
            // Bit 0x1 triggers a pass, but executeBindings has no work for it, since the listener
            // is looked up inside onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached on the full rebind only
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 is final, so attaching it once stays valid across listener changes.
            this.menuButton.setOnClickListener(mCallback1);
        }
    }
    // dispatches the menu icon's click
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only id this class hands out.
        MainView toolbarListener = this.mToolbarListener;
        if (toolbarListener != null) {
            toolbarListener.openDrawer();
        }
    }
    // dirty flag: 0x1L toolbarListener, 0x2L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
