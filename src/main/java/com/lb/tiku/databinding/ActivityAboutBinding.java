/*
 * Declares the abstract binding for the about screen. It holds the included toolbar binding, the
 * content LinearLayout and two TextViews, plus two bindable variables whose setters the
 * implementation forwards into the toolbar.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.bind.SearchFields;
import app.search.bind.SearchLifecycle;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvTest;

  /**
   * These hold the last values passed to the setters. ActivityAboutBindingImpl reads them during
   * executeBindings.
   */
  @Bindable
  public SearchLifecycle mToolbarListener;

  @Bindable
  public SearchFields mTitleModel;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, LinearLayout contentLayout, TextView tvVersion, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // parent binding.
    setContainedBinding(this.toolbar);
    this.contentLayout = contentLayout;
    this.tvVersion = tvVersion;
    this.tvTest = tvTest;
  }

  /**
   * The implementation forwards toolbarListener to the toolbar's listener.
   */
  public abstract void setToolbarListener(@Nullable SearchLifecycle toolbarListener);

  /**
   * The implementation forwards titleModel to the toolbar's title model.
   */
  public abstract void setTitleModel(@Nullable SearchFields titleModel);
}
