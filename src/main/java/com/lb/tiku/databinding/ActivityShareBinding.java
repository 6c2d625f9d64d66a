package com.lb.tiku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share layout: the banner container and the share button, with no bindable variables.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout shareButton;

    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , LinearLayout shareButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.shareButton = shareButton;
    }
}
