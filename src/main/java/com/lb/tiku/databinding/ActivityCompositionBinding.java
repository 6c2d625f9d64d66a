/*
 * Declares the abstract binding for the composition search layout. It exposes the ad container,
 * search button, search input, scan and back icons, toolbar root and hint text as fields set once
 * in the constructor, plus one bindable SearchActions presenter. ActivityCompositionBindingImpl
 * turns that presenter into click listeners.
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

public abstract class ActivityCompositionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout toolbarRoot;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the last presenter given to setPresenter. executeBindings reads it to point the cached
   * click listeners at it.
   */
  @Bindable
  public SearchActions mPresenter;

  public ActivityCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Button searchButton, EditText searchInput, ImageView scanButton,
      ImageView backButton, ConstraintLayout toolbarRoot, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.scanButton = scanButton;
    this.backButton = backButton;
    this.toolbarRoot = toolbarRoot;
    this.hintText = hintText;
  }

  /**
   * The implementation marks the presenter dirty and requests a rebind. Passing null clears the
   * click listeners on the next pass.
   */
  public abstract void setPresenter(@Nullable SearchActions presenter);
}
