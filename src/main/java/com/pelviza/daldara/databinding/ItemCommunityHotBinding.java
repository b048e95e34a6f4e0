/*
 * Exposes the RecyclerView and TextView of the item_community_hot layout as public fields and
 * provides static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_community_hot, and each bind overload ends in
 * the base bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor, in
 * the order a subclass passes them.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for item_community_hot, written by hand: the fields hold its views with ids.
 */
public abstract class ItemCommunityHotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHot;

  @NonNull
  public final android.widget.TextView tvMoreHot;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. rvHot and tvMoreHot
   * have distinct types, so passing them in swapped order fails to compile.
   */
  protected ItemCommunityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHot,
      android.widget.TextView tvMoreHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHot = rvHot;
    this.tvMoreHot = tvMoreHot;
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHotBinding>inflateInternal(inflater, R.layout.item_community_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemCommunityHotBinding>inflateInternal(inflater, R.layout.item_community_hot, null, false, component);
  }

  public static ItemCommunityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityHotBinding)bind(component, view, R.layout.item_community_hot);
  }
}
