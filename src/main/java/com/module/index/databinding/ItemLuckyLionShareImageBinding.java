/*
 * Abstract data-binding type for the item_lucky_lion_share_image layout, exposing a frame layout
 * and a BaseImageView. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, they fill
 * in DataBindingUtil.getDefaultComponent(), and callers receive the result typed as this class.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.view.BaseImageView;
import com.module.index.R;

public abstract class ItemLuckyLionShareImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final BaseImageView shareImage;

  /**
   * rootFrame and shareImage are stored exactly as the subclass passes them; _localFieldCount
   * sizes ViewDataBinding's observable-field tracking.
   */
  protected ItemLuckyLionShareImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, BaseImageView shareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.shareImage = shareImage;
  }

  @NonNull
  public static ItemLuckyLionShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLuckyLionShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLuckyLionShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is true, the library adds the inflated root to
    // parent before returning.
    return ViewDataBinding.<ItemLuckyLionShareImageBinding>inflateInternal(inflater, R.layout.item_lucky_lion_share_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLuckyLionShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLuckyLionShareImageBinding>inflateInternal(inflater, R.layout.item_lucky_lion_share_image, null, false, component);
  }

  public static ItemLuckyLionShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckyLionShareImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_lucky_lion_share_image.
    return (ItemLuckyLionShareImageBinding)bind(component, view, R.layout.item_lucky_lion_share_image);
  }
}
