/*
 * Exposes a refund screen's views as public final fields and offers static entry points that yield
 * an instance of this type. It gets one either by inflating R.layout.activity_refund or by binding
 * an already inflated view. Every path ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The library's mapper then picks the concrete subclass, which calls the protected
 * constructor with the views it found. The shorter overloads only fill in DataBindingUtil's
 * default component and a null, unattached parent.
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
 * Binding for activity_refund, written by hand for the present ActivityRefundBindingImpl: its fields in the order of the
 * Impl's constructor arguments, named as the screen reads them.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvPayPrice;

  @NonNull
  public final android.widget.TextView tvCheck;

  /**
   * Declared as a TextView, so a layout that gives this id a Button still passes the cast, while a
   * view that is not a TextView fails it.
   */
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvExpectFee;

  @NonNull
  public final android.widget.TextView tvRefundPrice;

  @NonNull
  public final android.widget.TextView tvRefundTip;

  @NonNull
  public final android.widget.TextView tvServiceFee;

  @NonNull
  public final android.widget.TextView tvReservedAt;

  @NonNull
  public final com.pelviza.core.view.other.NoScrollWebView webView;

  /**
   * Views are matched by position, not name: the subclass passes them in this order. Since eleven
   * of them are TextViews, swapping two compiles yet writes text into the wrong view.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.CheckBox cbAgreement,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvPayPrice,
      android.widget.TextView tvCheck,
      android.widget.TextView btnSubmit,
      android.widget.TextView tvSavePrice,
      android.widget.TextView tvName,
      android.widget.TextView tvExpectFee,
      android.widget.TextView tvRefundPrice,
      android.widget.TextView tvRefundTip,
      android.widget.TextView tvServiceFee,
      android.widget.TextView tvReservedAt,
      com.pelviza.core.view.other.NoScrollWebView webView) {
    // _localFieldCount is how many observable fields the subclass tracks; ViewDataBinding sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cbAgreement = cbAgreement;
    this.llContent = llContent;
    this.tvPayPrice = tvPayPrice;
    this.tvCheck = tvCheck;
    this.btnSubmit = btnSubmit;
    this.tvSavePrice = tvSavePrice;
    this.tvName = tvName;
    this.tvExpectFee = tvExpectFee;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTip = tvRefundTip;
    this.tvServiceFee = tvServiceFee;
    this.tvReservedAt = tvReservedAt;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the binding mapper choose which concrete class to build for the inflated
    // root.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the view supplies them.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_refund layout; its tree is walked
    // to fill the fields instead of inflating again.
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
