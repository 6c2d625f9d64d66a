/*
 * Base binding for a photo search layout. The constructor stores six views given by the
 * implementing class, and the abstract setters expose two @Bindable values: a CameraActions value
 * and a SearchFields title model.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.camera.search.CameraActions;
import app.search.bind.SearchFields;

public abstract class ActivityTakePicSearchBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView hintText;
    @Bindable
    public CameraActions mPicSearchData;
    @Bindable
    public SearchFields mTitleModel;

    /**
     * The implementing class passes each view already cast from its mapped slot, in this parameter
     * order.
     */
    public ActivityTakePicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , FrameLayout frameLayout
        , Group group
        , ImageView imageView
        , TextView resultText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.group = group;
        this.imageView = imageView;
        this.resultText = resultText;
        this.hintText = hintText;
    }
    public abstract void setPicSearchData(@Nullable CameraActions PicSearchData);
    public abstract void setTitleModel(@Nullable SearchFields TitleModel);
}
