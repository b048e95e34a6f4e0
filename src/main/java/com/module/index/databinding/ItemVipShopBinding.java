/*
 * Declares the typed view fields of the item_vip_shop data-binding layout as an abstract
 * ViewDataBinding. A subclass supplies the views found in the inflated tree through the protected
 * constructor. The static inflate and bind methods construct nothing themselves: they pass
 * R.layout.item_vip_shop to the data-binding library, which creates the concrete binding mapped to
 * that layout. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public abstract class ItemVipShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTips;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMinDiscount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDiscountTip;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vVipDivider;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * fifteen view arguments are stored in the same order as the fields are declared.
   */
  protected ItemVipShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llDiscount, LinearLayout llDiscountTitle,
      RelativeLayout rlContent, TextView tvDiscount, TextView tvDiscountTips,
      TextView tvDiscountTitle, TextView tvDistance, TextView tvInfo, TextView tvMinDiscount,
      TextView tvTitle, TextView tvVipDiscountTip, TextView tvVipTitle, View vDivider,
      View vVipDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llDiscount = llDiscount;
    this.llDiscountTitle = llDiscountTitle;
    this.rlContent = rlContent;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTips = tvDiscountTips;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvMinDiscount = tvMinDiscount;
    this.tvTitle = tvTitle;
    this.tvVipDiscountTip = tvVipDiscountTip;
    this.tvVipTitle = tvVipTitle;
    this.vDivider = vDivider;
    this.vVipDivider = vVipDivider;
  }

  @NonNull
  public static ItemVipShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the ViewBinding classes, attaching is left to the library through attachToRoot rather
    // than done by an explicit addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates, and the result is returned
    // with this abstract type.
    return ViewDataBinding.<ItemVipShopBinding>inflateInternal(inflater, R.layout.item_vip_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the result is a detached root.
    return ViewDataBinding.<ItemVipShopBinding>inflateInternal(inflater, R.layout.item_vip_shop, null, false, component);
  }

  public static ItemVipShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this view and
    // R.layout.item_vip_shop.
    return (ItemVipShopBinding)bind(component, view, R.layout.item_vip_shop);
  }
}
