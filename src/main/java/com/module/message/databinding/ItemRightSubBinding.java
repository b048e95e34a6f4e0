/*
 * Holds typed references to the ten views of the item_right_sub layout and creates them by
 * inflating that layout or by wrapping an inflated view. Every overload without a component
 * fetches DataBindingUtil's default component and forwards to the component-taking variant. That
 * variant reaches ViewDataBinding and casts the result to this type. A subclass must locate all
 * ten views and pass them to the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public abstract class ItemRightSubBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivArticleAvt;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final SimpleDraweeView sdvArticle;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvArticleUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * Ten views follow the component, root and local field count, in an order that differs from the
   * field declarations. A subclass must match this order exactly. Each view is assigned to the
   * field of the same name.
   */
  protected ItemRightSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleAvt, ImageView ivAvt, ImageView ivError, CardView cardView,
      ProgressBar pbLoading, RelativeLayout rlImage, SimpleDraweeView sdvArticle,
      TextView tvArticle, TextView tvArticleUserName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleAvt = ivArticleAvt;
    this.ivAvt = ivAvt;
    this.ivError = ivError;
    this.cardView = cardView;
    this.pbLoading = pbLoading;
    this.rlImage = rlImage;
    this.sdvArticle = sdvArticle;
    this.tvArticle = tvArticle;
    this.tvArticleUserName = tvArticleUserName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRightSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned unattached and without
    // any parent's layout parameters.
    return (ItemRightSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_sub, null, false, component);
  }

  @NonNull
  public static ItemRightSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent supplied, the root gets that parent's layout parameters. It is attached to the
    // parent only when attachToRoot is true.
    return (ItemRightSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_sub, root, attachToRoot, component);
  }

  public static ItemRightSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_right_sub and casts the binding returned for that
    // layout id to this type.
    return (ItemRightSubBinding)bind(component, view, R.layout.item_right_sub);
  }
}
