/*
 * Exposes the cover image and three TextViews of the item_community_shop layout as public fields,
 * with static inflate and bind entry points. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_community_shop, and each bind overload
 * reaches the base bind with the same id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). The fields are final and take their views only in the
 * protected constructor.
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
 * Binding for item_community_shop, written by hand: the fields hold its views with ids.
 */
public abstract class ItemCommunityShopBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvCover;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The drawee view comes first, then three TextViews. tvPrice, tvTitle and tvType share a type,
   * so a subclass that passes them out of order still compiles.
   */
  protected ItemCommunityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView sdvCover,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvCover = sdvCover;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemCommunityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityShopBinding>inflateInternal(inflater, R.layout.item_community_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityShopBinding>inflateInternal(inflater, R.layout.item_community_shop, null, false, component);
  }

  public static ItemCommunityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_community_shop layout for the cast to the returned type
    // to hold.
    return (ItemCommunityShopBinding)bind(component, view, R.layout.item_community_shop);
  }
}
