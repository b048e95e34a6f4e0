/*
 * Holds typed references to the ten views of the item_right_url layout and creates them by
 * inflating that layout or by wrapping a view that is already inflated. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the versions that accept one.
 * Those versions call into ViewDataBinding and cast the result to this type. A subclass provides
 * the ten located views through the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public abstract class ItemRightUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the component, root and local field count, ten views follow in an order unlike the field
   * declarations, with sdvImage third. Subclasses must pass the views in exactly this order. Each
   * view is stored in the field of the same name.
   */
  protected ItemRightUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, ImageView ivError, SimpleDraweeView sdvImage, LinearLayout llBody,
      ProgressBar pbLoading, RelativeLayout rlImage, RelativeLayout rlUrl, TextView tvContent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivError = ivError;
    this.llBody = llBody;
    this.pbLoading = pbLoading;
    this.rlImage = rlImage;
    this.rlUrl = rlUrl;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRightUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root comes back detached and the
    // caller must add it to a hierarchy.
    return (ItemRightUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_url, null, false, component);
  }

  @NonNull
  public static ItemRightUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent contributes the root's layout parameters. The root is added to that parent
    // only if attachToRoot is true.
    return (ItemRightUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_url, root, attachToRoot, component);
  }

  public static ItemRightUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_right_url and casts the binding found for that
    // layout id to this type.
    return (ItemRightUrlBinding)bind(component, view, R.layout.item_right_url);
  }
}
