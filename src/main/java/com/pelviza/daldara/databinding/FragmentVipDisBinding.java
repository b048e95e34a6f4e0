/*
 * Exposes the two views of the fragment_vip_dis layout, a RecyclerView and a SwipeRefreshLayout,
 * as typed fields, with static factories that inflate the layout or wrap an existing inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_vip_dis, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelviza.daldara.R;

public abstract class FragmentVipDisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * srlLayout is the layout root itself, as the subclass passes slot 0 of its bindings array here.
   */
  protected FragmentVipDisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShop, SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopList = rvShop;
    this.refreshLayout = srlLayout;
  }

  @NonNull
  public static FragmentVipDisBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipDisBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached from any parent, so the caller must add the returned root to a container
    // itself.
    return (FragmentVipDisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_dis, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentVipDisBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipDisBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (FragmentVipDisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_dis, root, attachToRoot, _bindingComponent);
  }

  public static FragmentVipDisBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipDisBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of an inflated fragment_vip_dis layout.
    return (FragmentVipDisBinding)bind(_bindingComponent, view, R.layout.fragment_vip_dis);
  }
}
