/*
 * Gives typed access to the nine identified child views of the item_set_meal layout. Instances are
 * built either by inflating that layout or by wrapping a view already inflated from it. Each
 * non-deprecated factory fetches DataBindingUtil's default component and passes it to a deprecated
 * overload, which calls into the ViewDataBinding base with the fixed id R.layout.item_set_meal. A
 * subclass supplies the located views through the protected constructor, and the final fields
 * never change afterwards.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.core.widget.BargainButton;
import com.pelviza.daldara.R;

public abstract class ItemSetMealBinding extends ViewDataBinding {
  @NonNull
  public final BargainButton ibBargain;

  @NonNull
  public final ImageView ivBargainCount;

  @NonNull
  public final ImageView ivVisitCount;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvBargainCount;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCount;

  /**
   * Views arrive already found by the subclass; _localFieldCount is passed unchanged to the base
   * class.
   */
  protected ItemSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BargainButton ibBargain, ImageView ivBargainCount, ImageView ivVisitCount,
      SimpleDraweeView sdvCover, TextView tvBargainCount, TextView tvCostPrice, TextView tvPrice,
      TextView tvTitle, TextView tvVisitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBargain = ibBargain;
    this.ivBargainCount = ivBargainCount;
    this.ivVisitCount = ivVisitCount;
    this.sdvCover = sdvCover;
    this.tvBargainCount = tvBargainCount;
    this.tvCostPrice = tvCostPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the new view; the view is only added to
    // root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetMealBinding>inflateInternal(inflater, R.layout.item_set_meal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<ItemSetMealBinding>inflateInternal(inflater, R.layout.item_set_meal, null, false, component);
  }

  public static ItemSetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding by layout id; the cast expects the view to come from
    // item_set_meal.
    return (ItemSetMealBinding)bind(component, view, R.layout.item_set_meal);
  }
}
