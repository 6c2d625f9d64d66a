/*
 * Keeps the confirm dialog's views in step with a ConfirmViewState made of observable fields, and
 * routes the two buttons to a ConfirmActions listener. Setters and field-change callbacks only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * re-reads just the affected fields through read, which also renews each watch, and writes the
 * texts or visibility. Both buttons share this class as their ClickAction, so onItemClick picks
 * the callback by source id, and a changed listener needs no view work.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.confirm.ConfirmActions;
import app.dialog.confirm.ConfirmViewState;
import app.ui.click.ClickListenerAdapter;

/**
 * Binds layout dialog_common_confirm_canel: slot 0 the root, 1 title, 2 content, 3 cancel, 4 confirm.
 * Local fields 0-7 watch viewModel's title, content, confirmText, cancelText, visibleConfirm,
 * visibleCancel, visibleTitle and visibleMessage, so a set() after setViewState reaches the views.
 */
public class DialogCommonConfirmCanelBindingImpl extends DialogCommonConfirmCanelBinding implements ClickListenerAdapter.ClickAction {

    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public DialogCommonConfirmCanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no includes or id-only views: the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private DialogCommonConfirmCanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Replaces the all-ones start value, which the field initializer set right after super(),
        // with 0x400 alone. The first pass then binds everything and attaches the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (4 == variableId) {
            setListener((ConfirmActions) variable);
        }
        else if (7 == variableId) {
            setViewState((ConfirmViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ConfirmActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the flag is raised. executeBindings has no work for 0x100 alone, because
            // onItemClick reads mListener when a button is tapped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable ConfirmViewState ViewState) {
        this.viewModel = ViewState;
        synchronized(this) {
            // 0x200 falls inside the 0x600 mask, so the next pass re-reads all eight fields of the
            // new state and moves each watch slot to them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field N is bit 1 << N; any change of a watched field marks it for the next pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0-7 and property ids other than 0 are ignored; an ObservableField's own
        // set() reports id 0.
        if (localFieldId < 0 || localFieldId > 7 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Example: viewModel.content.set(...) arrives as slot 1, giving bit 0x2, so the
                // next pass updates only tvContent's text.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmViewState viewModel = this.viewModel;
        // 0x600: viewModel replaced or full rebind, so every field is read and registered again
        boolean all = (dirtyFlags & 0x600L) != 0;

        if (all || (dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, (String) read(0, viewModel != null ? viewModel.title : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, (String) read(1, viewModel != null ? viewModel.content : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirm, (String) read(2, viewModel != null ? viewModel.confirmText : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, (String) read(3, viewModel != null ? viewModel.cancelText : null));
        }
        // a null flag reads as false (gone), as the generated safeUnbox does
        if (all || (dirtyFlags & 0x10L) != 0) {
            this.tvConfirm.setVisibility(Boolean.TRUE.equals(read(4, viewModel != null ? viewModel.visibleConfirm : null)) ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            this.tvCancel.setVisibility(Boolean.TRUE.equals(read(5, viewModel != null ? viewModel.visibleCancel : null)) ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            this.tvTitle.setVisibility(Boolean.TRUE.equals(read(6, viewModel != null ? viewModel.visibleTitle : null)) ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            this.tvContent.setVisibility(Boolean.TRUE.equals(read(7, viewModel != null ? viewModel.visibleMessage : null)) ? View.VISIBLE : View.GONE);
        }
        // bit 0x400 comes from invalidateAll: attach the click listeners
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full rebind. The two listeners are final and never change, so
            // later passes leave them in place.
            this.tvConfirm.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback2);
        }
    }

    /** Watches field in local slot localFieldId and returns its value (null for a null field). */
    public final Object read(int localFieldId, @Nullable ObservableField<?> field) {
        // Registering a null field stops watching the slot, which is how a null viewModel drops
        // every earlier watch.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    // dispatches the two buttons: source 1 confirm, 2 cancel; the listener is read at click time
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A null listener makes both buttons do nothing; any source id other than 1 is treated as
        // cancel.
        ConfirmActions listener = this.mListener;
        if (listener == null) {
            return;
        }
        if (sourceId == 1) {
            listener.onConfirm(callbackArg_0);
        } else {
            listener.onCancel(callbackArg_0);
        }
    }
    // dirty flag: 0x1L-0x80L the eight viewModel fields, 0x100L listener, 0x200L viewModel, 0x400L rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
