/*
 * Typed handle on the full-image list item layout, exposing an image view, the card around it and
 * a time label. Callers get it by inflating the layout, by inflating into an optional parent, or
 * by binding an already inflated item. The short factories fill in the default binding component
 * and forward to the deprecated ones. Those go through ViewDataBinding so the library builds the
 * concrete subclass, which passes the three views to the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

/**
 * Abstract because the views are found by the library-created subclass before this constructor
 * runs.
 */
public abstract class ItemFullImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final CardView cardBody;

  @NonNull
  public final TextView tvTime;

  /**
   * After the base constructor records the root, the image, card and time label are stored in that
   * argument order.
   */
  protected ItemFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivImage, CardView cardBody, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.cardBody = cardBody;
    this.tvTime = tvTime;
  }

  /**
   * The result is not attached to any parent, so a list adapter or other caller must add it.
   */
  @NonNull
  public static ItemFullImageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply: attachToRoot true with a non-null root adds the item to that root;
   * false keeps it detached.
   */
  @NonNull
  public static ItemFullImageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from item_full_image, since that layout id selects the binding.
   */
  public static ItemFullImageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static ItemFullImageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on item_full_image mapping to this binding type.
    return (ItemFullImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_full_image, null, false, bindingComponent);
  }

  /**
   * One-off method to inflate a view hierarchy based on a layout.
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  @NonNull
  public static ItemFullImageBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Identical to the detached variant apart from passing root and attachToRoot through.
    return (ItemFullImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_full_image, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind the view to an already inflated layout hierarchy
   *
   * @param bindingComponent the component to use
   */
  @Deprecated
  public static ItemFullImageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses existing views rather than inflating.
    return (ItemFullImageBinding)bind(bindingComponent, view, R.layout.item_full_image);
  }
}
