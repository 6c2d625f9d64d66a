/*
 * Declares the views and bound variables of the task screen as public fields, for code that
 * inflates the layout and for the subclass that performs the binding. The view fields are fixed
 * once in the constructor. The three variables are written only through the abstract setters,
 * which the implementing class uses to mark what must be rebound.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.bind.SearchFields;
import app.search.state.SearchUiState;
import app.search.state.SearchViewHandler;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  /**
   * Its clicks and toolbar events are sent here; null means clicks do nothing.
   */
  @Bindable
  public SearchViewHandler mTaskHandler;

  /**
   * Supplies the button text and the enabled state that picks the drawables.
   */
  @Bindable
  public SearchUiState mTaskStatus;

  /**
   * Passed unchanged to the included toolbar.
   */
  @Bindable
  public SearchFields mTitleModel;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView reminderImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView reminderLabel;

  @NonNull
  public final TextView reminderContent;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView actionButton;

  /**
   * Views come in the order the subclass unpacks them from its mapped bindings array.
   */
  public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImage, ImageView reminderImage, LinearLayout shareLayout, TextView reminderLabel,
      TextView reminderContent, LinearLayout rootLayout, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.reminderImage = reminderImage;
    this.shareLayout = shareLayout;
    this.reminderLabel = reminderLabel;
    this.reminderContent = reminderContent;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  public abstract void setTaskStatus(@Nullable SearchUiState taskStatus);

  public abstract void setTitleModel(@Nullable SearchFields titleModel);

  public abstract void setTaskHandler(@Nullable SearchViewHandler taskHandler);
}
