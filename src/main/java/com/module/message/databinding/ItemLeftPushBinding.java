/*
 * Holds typed references to the six id-bearing views of item_left_push: an avatar ImageView, a
 * CardView body, a LinearLayout named rlUrl, and TextViews for content, time and title. An
 * instance comes from inflating that layout with an inflate overload or from wrapping an already
 * inflated view with bind. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the variant that takes one. That variant passes R.layout.item_left_push
 * to ViewDataBinding. All six fields are final and are set only in the protected constructor.
 */
package com.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public abstract class ItemLeftPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final CardView llBody;

  @NonNull
  public final LinearLayout rlUrl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views are assigned in parameter order, so a subclass must pass them as ivAvt, llBody,
   * rlUrl, tvContent, tvTime, tvTitle; the three TextViews share a type, so a swap among them
   * would still compile.
   */
  protected ItemLeftPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvt, CardView llBody, LinearLayout rlUrl, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvt = ivAvt;
    this.llBody = llBody;
    this.rlUrl = rlUrl;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLeftPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeftPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeftPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only provides layout parameters.
    return ViewDataBinding.<ItemLeftPushBinding>inflateInternal(inflater, R.layout.item_left_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeftPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemLeftPushBinding>inflateInternal(inflater, R.layout.item_left_push, null, false, component);
  }

  public static ItemLeftPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout id last to the base bind, then narrows the result
    // to this type.
    return (ItemLeftPushBinding)bind(component, view, R.layout.item_left_push);
  }
}
