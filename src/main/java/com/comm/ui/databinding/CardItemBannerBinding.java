/*
 * Holds typed references to the views of card_item_banner, a BGABanner inside a FrameLayout, and
 * offers static factories that either inflate that layout or attach to a root view already
 * inflated from it. Each factory ends in ViewDataBinding with the layout id and a binding
 * component. Overloads without a component pass DataBindingUtil's default one to their @Deprecated
 * counterparts.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.comm.ui.R;

public abstract class CardItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Receives views already located by the concrete subclass; llBanner is the layout's root and is
   * kept as bannerContainer.
   */
  protected CardItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, FrameLayout llBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = llBanner;
  }

  @NonNull
  public static CardItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardItemBannerBinding>inflateInternal(inflater, R.layout.card_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItemBannerBinding>inflateInternal(inflater, R.layout.card_item_banner, null, false, component);
  }

  /**
   * The view must be the root of a card_item_banner inflated with data binding, since the layout
   * id is what selects this binding type.
   */
  public static CardItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardItemBannerBinding)bind(component, view, R.layout.card_item_banner);
  }
}
