/*
 * Gives typed access to the views of activity_withdraw: the app bar as its own binding and nine
 * views with ids. It creates the binding by inflation or from an existing view tree. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to deprecated
 * overloads, which hand the activity_withdraw layout id to ViewDataBinding. The library then
 * constructs the concrete subclass, which assigns the final fields once through the protected
 * constructor.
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
 * Binding for activity_withdraw, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBg;

  @NonNull
  public final android.widget.TextView tvEnd;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvProcessing;

  @NonNull
  public final android.widget.TextView tvProfitDetail;

  @NonNull
  public final android.widget.TextView tvProfitTips;

  @NonNull
  public final android.widget.TextView tvProfitTotal;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvWithdrawDetail;

  /**
   * The subclass passes 0 for _localFieldCount and supplies appbarLayout already wrapped in its
   * binding. The other views follow this parameter order.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.RelativeLayout rlBg,
      android.widget.TextView tvEnd,
      android.widget.TextView tvMoney,
      android.widget.TextView tvProcessing,
      android.widget.TextView tvProfitDetail,
      android.widget.TextView tvProfitTips,
      android.widget.TextView tvProfitTotal,
      android.widget.TextView tvState,
      android.widget.TextView tvWithdrawDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.rlBg = rlBg;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvProcessing = tvProcessing;
    this.tvProfitDetail = tvProfitDetail;
    this.tvProfitTips = tvProfitTips;
    this.tvProfitTotal = tvProfitTotal;
    this.tvState = tvState;
    this.tvWithdrawDetail = tvWithdrawDetail;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
    // e.g. via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and is not given the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_withdraw and lets the library build the binding
    // subclass registered for that layout id.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_withdraw, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the binding class by the layout id passed here, so the cast fails if the
    // view came from another layout.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
