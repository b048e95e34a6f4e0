/*
 * Exposes a LinearLayout container and a SimpleDraweeView from the item_community_hot_tag layout
 * as public fields, plus static inflate and bind entry points. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_community_hot_tag, and each bind overload
 * reaches the base bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is where the two fields get
 * their views, in the order a subclass gives them.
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
 * Binding for item_community_hot_tag, written by hand: the fields hold its views with ids.
 */
public abstract class ItemCommunityHotTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerHotTag;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvHotTag;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding. The two views are distinct
   * types, so the compiler checks the argument order.
   */
  protected ItemCommunityHotTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerHotTag,
      com.facebook.drawee.view.SimpleDraweeView sdvHotTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHotTag = containerHotTag;
    this.sdvHotTag = sdvHotTag;
  }

  @NonNull
  public static ItemCommunityHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root when root is non-null. With false, root is
    // used at most for layout params.
    return ViewDataBinding.<ItemCommunityHotTagBinding>inflateInternal(inflater, R.layout.item_community_hot_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHotTagBinding>inflateInternal(inflater, R.layout.item_community_hot_tag, null, false, component);
  }

  public static ItemCommunityHotTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityHotTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityHotTagBinding)bind(component, view, R.layout.item_community_hot_tag);
  }
}
