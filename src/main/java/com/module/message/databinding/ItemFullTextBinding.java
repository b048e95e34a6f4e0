/*
 * Exposes the body container and the content and time text views of the item_full_text layout
 * through final fields. Each factory either binds an existing view or inflates the layout, and all
 * of them end in the base-class bind or inflateInternal with the item_full_text layout id. When no
 * component is given, the default from DataBindingUtil is used. The subclass constructor sets the
 * three views once.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

/**
 * Callers use this abstract type, and the concrete subclass finds the views.
 */
public abstract class ItemFullTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * The argument order has to match the casts in the subclass super call, or the wrong view would
   * land in a field.
   */
  protected ItemFullTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public static ItemFullTextBinding bind(@NonNull View view) {
    // Delegates with the global default component, which can be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree inflated from item_full_text.
    return (ItemFullTextBinding)bind(component, view, R.layout.item_full_text);
  }

  @NonNull
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFullTextBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // container and attachToParent pass through unchanged.
    return inflateWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFullTextBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // A non-null container gives the root its layout params even when attachToParent is false.
    return (ItemFullTextBinding)inflateInternal(inflater, R.layout.item_full_text, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFullTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return (ItemFullTextBinding)inflateInternal(inflater, R.layout.item_full_text, null, false, component);
  }
}
