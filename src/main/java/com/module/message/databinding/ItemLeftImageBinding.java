/*
 * Holds typed references to the four id-bearing views of the item_left_image layout: an avatar
 * ImageView, a SimpleDraweeView image, a CardView body and a time TextView. Callers get an
 * instance either by inflating that layout through an inflate overload or by wrapping an already
 * inflated view with bind. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the variant that takes one. That variant hands the layout
 * id to ViewDataBinding. The fields are final and are set once by the protected constructor from
 * views the subclass supplies.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public abstract class ItemLeftImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final CardView llBody;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view is stored in its field in parameter order, so a subclass must pass ivAvt, ivImage,
   * llBody and tvTime in exactly that order.
   */
  protected ItemLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, SimpleDraweeView ivImage, CardView llBody, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.ivImage = ivImage;
    this.llBody = llBody;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, when not null,
    // only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ItemLeftImageBinding>inflateInternal(inflater, R.layout.item_left_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeftImageBinding>inflateInternal(inflater, R.layout.item_left_image, null, false, component);
  }

  public static ItemLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ItemLeftImageBinding)bind(component, view, R.layout.item_left_image);
  }
}
