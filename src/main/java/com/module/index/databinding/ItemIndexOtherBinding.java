/*
 * Abstract data-binding type for the item_index_other layout, exposing only its cover image view.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public abstract class ItemIndexOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * _localFieldCount goes to ViewDataBinding; ivCover is stored as passed in.
   */
  protected ItemIndexOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemIndexOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexOtherBinding>inflateInternal(inflater, R.layout.item_index_other, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemIndexOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemIndexOtherBinding>inflateInternal(inflater, R.layout.item_index_other, null, false, component);
  }

  public static ItemIndexOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_index_other.
    return (ItemIndexOtherBinding)bind(component, view, R.layout.item_index_other);
  }
}
