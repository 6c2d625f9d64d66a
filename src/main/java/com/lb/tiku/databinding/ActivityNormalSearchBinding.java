/*
 * Base binding for a search layout: it stores six views passed in by the implementation's
 * constructor. It exposes one @Bindable SearchActions value, which is set through the abstract
 * setSearchData.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.camera.SearchActions;

public abstract class ActivityNormalSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout toolbarRoot;
    @NonNull
    public final TextView hintText;
    /**
     * Read by the implementation when bindings execute, to build the click listeners of
     * searchButton, hintText and backButton.
     */
    @Bindable
    public SearchActions mSearchData;

    /**
     * Parameter order must match the slot casts in the implementation: adContainer 6, searchButton
     * 3, searchEditText 5, backButton 1, toolbarRoot 4, hintText 2.
     */
    public ActivityNormalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , Button searchButton
        , EditText searchEditText
        , ImageView backButton
        , ConstraintLayout toolbarRoot
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.toolbarRoot = toolbarRoot;
        this.hintText = hintText;
    }
    public abstract void setSearchData(@Nullable SearchActions SearchData);
}
