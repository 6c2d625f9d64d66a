package com.lb.tiku.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.view.marker.MarkerView;
import app.search.bind.SearchFields;

/**
 * Binding that exposes a SearchFields model and a MarkerView handler. It has no view fields, only
 * these two variables and their setters.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {

  @Bindable
  public SearchFields demoModel;

  @Bindable
  public MarkerView demoHandler;

  public ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDemoModel(@Nullable SearchFields demoModel);

  public abstract void setDemoHandler(@Nullable MarkerView demoHandler);
}
