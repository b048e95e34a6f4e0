/*
 * Holds typed references to the four id-bearing views of item_left_text: an avatar ImageView, a
 * LinearLayout body, a content TextView and a time TextView. Callers either inflate the layout
 * with an inflate overload or wrap an already inflated view with bind. Each overload without a
 * component supplies DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands R.layout.item_left_text to ViewDataBinding. The fields are final and
 * are filled once by the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public abstract class ItemLeftTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The two TextViews share a type, so passing them in the wrong order would swap tvContent and
   * tvTime without a compile error.
   */
  protected ItemLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, LinearLayout llBody, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.llBody = llBody;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemLeftTextBinding>inflateInternal(inflater, R.layout.item_left_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<ItemLeftTextBinding>inflateInternal(inflater, R.layout.item_left_text, null, false, component);
  }

  public static ItemLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base class builds, and the cast narrows it to this type.
    return (ItemLeftTextBinding)bind(component, view, R.layout.item_left_text);
  }
}
