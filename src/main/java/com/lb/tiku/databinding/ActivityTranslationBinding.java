/*
 * Declares the views and the two bound variables of the translation screen as public fields, for
 * the subclass that unpacks the mapped views and performs the binding. There are two input fields
 * with labels, the layouts around them, a submit button, a fragment container and two more labels.
 * The view fields are set once in the constructor and never change. The title model and the
 * handler are written through the abstract setters, so the implementing class can record what must
 * be rebound.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.camera.search.SearchView;
import app.search.bind.SearchFields;

public abstract class ActivityTranslationBinding extends ViewDataBinding {
  /**
   * Passed to the included toolbar whenever it changes.
   */
  @Bindable
  public SearchFields mTitleModel;

  /**
   * Receives the toolbar events and every click on this screen; null makes the clicks do nothing.
   */
  @Bindable
  public SearchView mTranslationHandler;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Arguments arrive in the order the subclass unpacks them from its mapped bindings array, not in
   * the order of the slots.
   */
  public ActivityTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText inputOne, EditText inputTwo, FrameLayout fragmentContainer,
      LinearLayout contentLayout, LinearLayout operationLayout, LinearLayout sourceLayout,
      LinearLayout targetLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.operationLayout = operationLayout;
    this.sourceLayout = sourceLayout;
    this.targetLayout = targetLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  public abstract void setTitleModel(@Nullable SearchFields titleModel);

  public abstract void setTranslationHandler(@Nullable SearchView translationHandler);
}
