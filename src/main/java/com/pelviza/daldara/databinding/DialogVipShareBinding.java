/*
 * Declares the typed view references for the VIP share dialog and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_vip_share. Both bind overloads end in ViewDataBinding.bind with that same
 * layout. The object returned is whatever binding the data binding mapper creates for the layout,
 * and each cast expects it to extend this class. Overloads without a component argument take
 * theirs from DataBindingUtil.getDefaultComponent().
 */
package com.pelviza.daldara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipShareBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerBottom;
  @NonNull
  public final android.widget.RelativeLayout containerItem;
  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.ImageView ivDivider;
  @NonNull
  public final android.widget.ImageView ivWechat;
  @NonNull
  public final android.widget.ImageView ivWecircle;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvCover;
  @NonNull
  public final android.widget.TextView tvWechat;
  @NonNull
  public final android.widget.TextView tvWecicle;
  /**
   * Only stores views that a subclass has already resolved. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected DialogVipShareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout containerBottom
      , android.widget.RelativeLayout containerItem
      , android.widget.ImageView ivCover
      , android.widget.ImageView ivDivider
      , android.widget.ImageView ivWechat
      , android.widget.ImageView ivWecircle
      , android.widget.TextView tvCancel
      , android.widget.TextView tvCover
      , android.widget.TextView tvWechat
      , android.widget.TextView tvWecicle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.containerBottom = containerBottom;
        this.containerItem = containerItem;
        this.ivCover = ivCover;
        this.ivDivider = ivDivider;
        this.ivWechat = ivWechat;
        this.ivWecircle = ivWecircle;
        this.tvCancel = tvCancel;
        this.tvCover = tvCover;
        this.tvWechat = tvWechat;
        this.tvWecicle = tvWecicle;
  }
  @NonNull
  public static DialogVipShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogVipShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // The cast holds as long as the binding produced for dialog_vip_share is a subclass of this
     // type.
     return (DialogVipShareBinding)ViewDataBinding.inflateInternal(inflater, com.pelviza.daldara.R.layout.dialog_vip_share, root, attachToRoot, component);
  }
  @NonNull
  public static DialogVipShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until a caller
    // adds the view to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogVipShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
     return (DialogVipShareBinding)ViewDataBinding.inflateInternal(inflater, com.pelviza.daldara.R.layout.dialog_vip_share, null, false, component);
  }
  public static DialogVipShareBinding bind(@NonNull android.view.View view) {
    // Wraps a view already inflated from dialog_vip_share instead of inflating a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogVipShareBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (DialogVipShareBinding)bind(component, view, com.pelviza.daldara.R.layout.dialog_vip_share);
  }
}
