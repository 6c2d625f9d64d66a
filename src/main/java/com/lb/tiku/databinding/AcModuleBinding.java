/*
 * Declares the abstract binding for a layout with two bindable variables, a SearchLifecycle
 * toolbar model and a SearchFields action handler. AcModuleBindingImpl fills these fields through
 * its setters.
 */
package com.lb.tiku.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

public abstract class AcModuleBinding extends ViewDataBinding {
    @Bindable
    public SearchLifecycle mToolbarModel;
    @Bindable
    public SearchFields mActionHandler;

    public AcModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
