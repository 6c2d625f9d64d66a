/*
 * Declares the shared toolbar's binding: a back arrow, a title and a right text as final views. It
 * also holds two bindable variables, a SearchLifecycle listener and a SearchFields title model,
 * each stored by the subclass's setter.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

/**
 * Binding of the shared toolbar layout: a back arrow that calls the listener's onBackClick, a
 * title showing titleModel.leftText and a right text showing titleModel.rightText.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  @Bindable
  public SearchLifecycle mToolbarListener;

  /**
   * Both variables start null. A null title model empties both texts on the next pass, and a null
   * listener makes the back arrow do nothing.
   */
  @Bindable
  public SearchFields mTitleModel;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  public abstract void setToolbarListener(@Nullable SearchLifecycle toolbarListener);

  public abstract void setTitleModel(@Nullable SearchFields titleModel);
}
