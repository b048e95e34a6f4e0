/*
 * Gives typed access to the eight views of the dialog_shop_detail layout: three images (close,
 * call, location) and five text views for the shop's name, cuisine, average, distance and address.
 * inflate builds the tree from R.layout.dialog_shop_detail, and bind wraps a tree inflated
 * elsewhere. The overloads without a component supply DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding's inflateInternal and bind.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract binding for dialog_shop_detail; DialogShopDetailBindingImpl fills its views.
 */
public abstract class DialogShopDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvCuisine;

  @NonNull
  public final android.widget.TextView tvAverage;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.ImageView ivLocation;

  /**
   * The eight view arguments arrive in slot order from the implementation and are stored into
   * final fields.
   */
  protected DialogShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvShopName, android.widget.TextView tvCuisine, android.widget.TextView tvAverage, android.widget.TextView tvDistance, android.widget.TextView tvAddress, android.widget.ImageView ivCall, android.widget.ImageView ivLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvShopName = tvShopName;
    this.tvCuisine = tvCuisine;
    this.tvAverage = tvAverage;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
  }

  @NonNull
  public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog tree to root. A null root discards the layout parameters
    // set on the layout's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding DataBindingUtil creates for R.layout.dialog_shop_detail, cast to
    // this type.
    return ViewDataBinding.<DialogShopDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root itself.
    return ViewDataBinding.<DialogShopDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_detail, null, false, component);
  }

  public static DialogShopDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from dialog_shop_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up from the layout id; a view of another layout would not yield
    // this type.
    return (DialogShopDetailBinding) bind(component, view, R.layout.dialog_shop_detail);
  }
}
