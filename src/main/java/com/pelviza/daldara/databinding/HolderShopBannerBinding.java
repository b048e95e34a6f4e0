/*
 * Declares the binding type for the holder_shop_banner layout, which exposes one BGABanner view
 * and offers static factories that either inflate that layout or wrap an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the holder_shop_banner layout id.
 * Every bind overload ends in ViewDataBinding.bind with that same id. The overloads that take no
 * component fill it in from DataBindingUtil.getDefaultComponent(), so the data binding runtime
 * decides which concrete object is returned.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelviza.daldara.R;

public abstract class HolderShopBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  /**
   * The subclass passes in the banner it found while mapping the layout. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected HolderShopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HolderShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderShopBannerBinding>inflateInternal(inflater, R.layout.holder_shop_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<HolderShopBannerBinding>inflateInternal(inflater, R.layout.holder_shop_banner, null, false, component);
  }

  public static HolderShopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderShopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderShopBannerBinding)bind(component, view, R.layout.holder_shop_banner);
  }
}
