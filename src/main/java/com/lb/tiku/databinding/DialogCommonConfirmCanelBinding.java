/*
 * Declares the confirm/cancel dialog's binding: four final text views plus two bindable variables,
 * a ConfirmActions listener and a ConfirmViewState. The subclass's setters store each variable,
 * flag it dirty and schedule a binding pass.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.confirm.ConfirmActions;
import app.dialog.confirm.ConfirmViewState;

/**
 * The confirm/cancel dialog: title, content and two buttons, whose texts and visibility follow
 * viewModel; the buttons call the listener.
 */
public abstract class DialogCommonConfirmCanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public ConfirmActions mListener;
    /**
     * Written only through setViewState, despite the different name. A null value empties every
     * text and hides every view on the next pass.
     */
    @Bindable
    public ConfirmViewState viewModel;

    public DialogCommonConfirmCanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable ConfirmActions listener);

    public abstract void setViewState(@Nullable ConfirmViewState viewState);
}
