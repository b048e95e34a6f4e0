/*
 * Exposes the six views of the payment-success layout as public final fields. Its factory methods
 * either inflate R.layout.activity_lucky_lion_pay_success or wrap a view already inflated from it.
 * The variants without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component variants, which call ViewDataBinding.inflateInternal or bind with this layout id. The
 * library picks the concrete subclass that fills the fields, so callers only handle this abstract
 * type.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public abstract class ActivityLuckyLionPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView selectOrderText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Parameter order must match the cast order in the subclass. Four TextView parameters sit in a
   * row, so swapping two of them compiles but stores the wrong text view in a field.
   */
  protected ActivityLuckyLionPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVerification, RelativeLayout rlComment, TextView tvContentTips,
      TextView selectOrderText, TextView tvTips, TextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerification = ivVerification;
    this.rlComment = rlComment;
    this.tvContentTips = tvContentTips;
    this.selectOrderText = selectOrderText;
    this.tvTips = tvTips;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Inflates without a parent, so the root is detached and its layout parameters are not resolved
   * until the caller places it in a container.
   */
  @NonNull
  public static ActivityLuckyLionPaySuccessBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the root is added to parent; either way the binding for the new
   * views is returned.
   */
  @NonNull
  public static ActivityLuckyLionPaySuccessBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyLionPaySuccessBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionPaySuccessBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_pay_success, parent, attachToParent, component);
  }

  /**
   * Equivalent to inflateViewWithComponent with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyLionPaySuccessBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionPaySuccessBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_pay_success, null, false, component);
  }

  /**
   * For a root that was already inflated from this same layout; nothing new is inflated.
   */
  public static ActivityLuckyLionPaySuccessBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyLionPaySuccessBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLuckyLionPaySuccessBinding)bind(component, view, R.layout.activity_lucky_lion_pay_success);
  }
}
