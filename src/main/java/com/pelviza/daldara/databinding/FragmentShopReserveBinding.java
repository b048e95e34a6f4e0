/*
 * Exposes the views of the fragment_shop_reserve layout as typed fields and offers static
 * factories that either inflate that layout or wrap an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_shop_reserve, so the concrete
 * instance comes from the data binding library's lookup. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the constructor only stores the views it is
 * handed.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.daldara.R;

public abstract class FragmentShopReserveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView openText;

  @NonNull
  public final RecyclerView reserveList;

  @NonNull
  public final TextView vipText;

  /**
   * Each view is stored exactly as passed, so the caller decides which view fills which field and
   * must supply them in this parameter order; tvReserve is a RecyclerView and becomes reserveList.
   */
  protected FragmentShopReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRule, ImageView ivVip, RelativeLayout rlVip, RecyclerView rvTime,
      TextView tvOpen, RecyclerView tvReserve, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleImage = ivRule;
    this.vipImage = ivVip;
    this.vipLayout = rlVip;
    this.timeList = rvTime;
    this.openText = tvOpen;
    this.reserveList = tvReserve;
    this.vipText = tvVip;
  }

  @NonNull
  public static FragmentShopReserveBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopReserveBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the root's layout_ attributes from
    // the XML are not turned into layout params until the caller adds it to a container.
    return (FragmentShopReserveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_reserve, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentShopReserveBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopReserveBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return (FragmentShopReserveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_reserve, root, attachToRoot, _bindingComponent);
  }

  public static FragmentShopReserveBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopReserveBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of an inflated fragment_shop_reserve layout.
    return (FragmentShopReserveBinding)bind(_bindingComponent, view, R.layout.fragment_shop_reserve);
  }
}
