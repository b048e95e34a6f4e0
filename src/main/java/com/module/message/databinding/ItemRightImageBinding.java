/*
 * Holds typed references to the views of the item_right_image layout and produces them either by
 * inflating that layout or by wrapping a view that is already inflated. Each inflate or bind
 * overload without a component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload calls into ViewDataBinding and casts the result to this
 * type. A subclass supplies the located views through the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public abstract class ItemRightImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in a different order from the field declarations, so a subclass must pass each
   * one in exactly this parameter order. Each view is stored in the field of the same name, and
   * none may be null.
   */
  protected ItemRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, ImageView ivError, SimpleDraweeView ivImage, CardView cardView,
      ProgressBar pbLoading, RelativeLayout rlImage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivError = ivError;
    this.ivImage = ivImage;
    this.cardView = cardView;
    this.pbLoading = pbLoading;
    this.rlImage = rlImage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root comes back detached, so the
    // caller must add it to a hierarchy itself.
    return (ItemRightImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_image, null, false, component);
  }

  @NonNull
  public static ItemRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, its layout parameters apply to the root. The root is added to that
    // parent only if attachToRoot is true.
    return (ItemRightImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_image, root, attachToRoot, component);
  }

  public static ItemRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_right_image. The cast assumes the binding found for
    // that layout id is of this type.
    return (ItemRightImageBinding)bind(component, view, R.layout.item_right_image);
  }
}
