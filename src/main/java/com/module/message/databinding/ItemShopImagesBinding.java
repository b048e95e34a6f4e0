/*
 * Declares the typed holder for a layout whose only bound view is one ImageView, along with static
 * factories that either inflate the layout or wrap an existing view. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones. Those then call
 * into ViewDataBinding with the item_shop_images layout resource.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public abstract class ItemShopImagesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the binding maps, and never null afterwards.
   */
  @NonNull
  public final ImageView imageView;

  protected ItemShopImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemShopImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component, so
    // the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemShopImagesBinding>inflateInternal(inflater, R.layout.item_shop_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShopImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopImagesBinding>inflateInternal(inflater, R.layout.item_shop_images, null, false, component);
  }

  public static ItemShopImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shop_images, since bind looks the binding
    // up by that layout resource id.
    return (ItemShopImagesBinding)bind(component, view, R.layout.item_shop_images);
  }
}
