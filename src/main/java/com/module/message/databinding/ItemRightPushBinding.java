/*
 * Holds typed references to the views of the item_right_push layout and creates them by inflating
 * that layout or by wrapping a view that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those call
 * into ViewDataBinding and cast the result to this type. A subclass passes the located views in
 * through the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public abstract class ItemRightPushBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order, so callers must follow this signature
   * exactly. Each view lands in the field of the same name.
   */
  protected ItemRightPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, CardView cardView, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.cardView = cardView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRightPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return (ItemRightPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_push, null, false, component);
  }

  @NonNull
  public static ItemRightPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies the root's layout parameters. The root is added to that parent
    // only when attachToRoot is true.
    return (ItemRightPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_push, root, attachToRoot, component);
  }

  public static ItemRightPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from item_right_push and casts the binding found for that
    // layout id to this type.
    return (ItemRightPushBinding)bind(component, view, R.layout.item_right_push);
  }
}
