/*
 * Declares the home toolbar's binding: a menu icon and a title text as final views, and a bindable
 * MainView listener stored by the subclass's setToolbarListener.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calcul.ui.MainView;

/**
 * The home screen's toolbar: a menu icon and the app title. The menu icon's click goes to the
 * listener's openDrawer.
 */
public abstract class Toolbar1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final TextView titleText;
    /**
     * Null by Java's default, and while null the subclass ignores menu icon clicks. Because it is
     * looked up on each click, replacing it takes effect without a rebind.
     */
    @Bindable
    public MainView mToolbarListener;

    public Toolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menuButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.titleText = titleText;
    }

    public abstract void setToolbarListener(@Nullable MainView toolbarListener);
}
