/*
 * Binds the widget_web_container layout: a FrameLayout root holding a LinearLayout with id error
 * and a WebView with id main, exposed as errorLayout and mainWebView. Each inflate overload goes
 * through bind, which requires both children and builds the binding only when each one is found.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.core.R;

public final class WidgetWebContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final WebView mainWebView;

  private WidgetWebContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout error, @NonNull WebView main) {
    this.rootView = rootView;
    this.errorLayout = error;
    this.mainWebView = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_web_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWebContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // error is looked up before main, so when both are missing the exception names error. If a
      // view with id error exists but is not a LinearLayout, the assignment from the generic
      // lookup throws ClassCastException rather than the missing-view error.
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.main;
      WebView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so any other root type throws
      // ClassCastException here.
      return new WidgetWebContainerBinding((FrameLayout) rootView, error, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
