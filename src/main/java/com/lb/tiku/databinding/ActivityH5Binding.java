/*
 * The constructor stores a LinearLayout root, a FrameLayout and an included toolbar binding, and
 * links the toolbar as a contained binding. The SearchLifecycle and SearchFields fields are the
 * state that the implementation's setters write and later forward.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

/**
 * Holds the views and the two bindable variables. ActivityH5BindingImpl implements
 * setToolbarListener and setTitleModel and passes both on to the toolbar.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Public fields holding the latest values given to the setters; the implementation reads them
     * when its bindings execute.
     */
    @Bindable
    public SearchLifecycle mToolbarListener;
    @Bindable
    public SearchFields mTitleModel;

    /**
     * The implementation passes slot 1 as toolbarBinding, slot 2 as frameLayout and slot 0 as
     * linearLayout, so this parameter order must stay in step with those casts.
     */
    public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lb.tiku.databinding.ToolbarBinding toolbarBinding
        , FrameLayout frameLayout
        , LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }
    public abstract void setToolbarListener(@Nullable SearchLifecycle ToolbarListener);
    public abstract void setTitleModel(@Nullable SearchFields TitleModel);
}
