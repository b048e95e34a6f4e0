/*
 * Holds typed references to the five views of the item_interaction_like layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind with this layout id, so
 * the concrete instance comes from the data binding library rather than from a constructor call
 * here. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The public fields are final and are set
 * once, by the constructor that subclasses call with views they have already located.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public abstract class ItemInteractionLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDetail;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount goes straight to the
   * base class.
   */
  protected ItemInteractionLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerDetail, SimpleDraweeView avatar, SimpleDraweeView cover,
      TextView content, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetail = containerDetail;
    this.avatar = avatar;
    this.cover = cover;
    this.content = content;
    this.name = name;
  }

  @NonNull
  public static ItemInteractionLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root is inflated unattached and gets no layout params from
    // a parent. The cast holds because the library is asked for this layout id.
    return (ItemInteractionLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interaction_like, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInteractionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be the intended parent, because the library attaches
    // the inflated layout to it.
    return (ItemInteractionLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interaction_like, root, attachToRoot, bindingComponent);
  }

  public static ItemInteractionLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionLikeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever the inherited bind returns for this layout id.
    return (ItemInteractionLikeBinding)bind(bindingComponent, view, R.layout.item_interaction_like);
  }
}
