/*
 * Holds typed references to the views of the item_right_text layout and obtains them by inflating
 * the layout or by wrapping an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call into
 * ViewDataBinding and cast the result to this type. Unlike the sibling item bindings, the view
 * with id ll_body is exposed here as a public LinearLayout field.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public abstract class ItemRightTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order differs from the field order, so a subclass must follow this signature
   * exactly. Each view is stored in the field of the same name.
   */
  protected ItemRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, ImageView ivError, LinearLayout llBody, ProgressBar pbLoading,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivError = ivError;
    this.llBody = llBody;
    this.pbLoading = pbLoading;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must insert
    // into a hierarchy.
    return (ItemRightTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_text, null, false, component);
  }

  @NonNull
  public static ItemRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A supplied parent provides the root's layout parameters. The root joins that parent only
    // when attachToRoot is true.
    return (ItemRightTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_text, root, attachToRoot, component);
  }

  public static ItemRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from item_right_text and casts the binding found for that layout id to
    // this type.
    return (ItemRightTextBinding)bind(component, view, R.layout.item_right_text);
  }
}
