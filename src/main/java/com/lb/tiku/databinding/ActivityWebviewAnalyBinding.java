/*
 * Holds the seven views of a screen with a web view, a title row with back button and title text,
 * a status bar view and a container, as public final fields. It has no bindable variables and no
 * abstract setters. The fields are set once in the constructor, from views that the subclass
 * unpacks by slot.
 */
package com.lb.tiku.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewAnalyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public ActivityWebviewAnalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView backButton, LinearLayout rootLayout,
      RelativeLayout titleLayout, View statusBarView, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.webView = webView;
  }
}
