/*
 * Declares typed references to the eighteen id'd views of the epoxy_order_header layout on top of
 * the data binding library's ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind, which return a concrete subclass of this
 * abstract type; EpoxyOrderHeaderBindingImpl is one, and it supplies these fields through the
 * protected constructor. The shorter overloads fill in DataBindingUtil's default component, and
 * the overloads that take a component directly are marked deprecated.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.module.index.R;
import com.module.index.support.LineThroughTextView;

/**
 * Abstract, so callers never construct it; they get a subclass instance back from inflate or bind
 * and use only the public view fields.
 */
public abstract class EpoxyOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bargainOptions;

  @NonNull
  public final LinearLayout bargainPrice;

  @NonNull
  public final LinearLayout coinBargain;

  @NonNull
  public final MaterialCheckBox coinCheck;

  @NonNull
  public final ImageView coinTip;

  @NonNull
  public final LinearLayout couponBargain;

  @NonNull
  public final TextView couponButton;

  @NonNull
  public final MaterialCheckBox couponCheck;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView hintBargainOptions;

  @NonNull
  public final TextView hintCoinBargain;

  /**
   * Typed as LineThroughTextView rather than a plain TextView, so code that uses this field can
   * call that class's own methods.
   */
  @NonNull
  public final LineThroughTextView originPrice;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View paddingPlaceholder;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleBargainOptions;

  @NonNull
  public final TextView titleBargainPrice;

  /**
   * Each field is assigned once here and never changes, so a reference read from the binding stays
   * valid as long as the binding lives; _localFieldCount is how many observable fields the base
   * class tracks, and the subclass passes 0.
   */
  protected EpoxyOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bargainOptions, LinearLayout bargainPrice, LinearLayout coinBargain,
      MaterialCheckBox coinCheck, ImageView coinTip, LinearLayout couponBargain,
      TextView couponButton, MaterialCheckBox couponCheck, SimpleDraweeView cover,
      TextView currentPrice, TextView hintBargainOptions, TextView hintCoinBargain,
      LineThroughTextView originPrice, View paddingPlaceholder, AppCompatTextView subtitle,
      AppCompatTextView title, TextView titleBargainOptions, TextView titleBargainPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainOptions = bargainOptions;
    this.bargainPrice = bargainPrice;
    this.coinBargain = coinBargain;
    this.coinCheck = coinCheck;
    this.coinTip = coinTip;
    this.couponBargain = couponBargain;
    this.couponButton = couponButton;
    this.couponCheck = couponCheck;
    this.cover = cover;
    this.currentPrice = currentPrice;
    this.hintBargainOptions = hintBargainOptions;
    this.hintCoinBargain = hintCoinBargain;
    this.originPrice = originPrice;
    this.paddingPlaceholder = paddingPlaceholder;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBargainOptions = titleBargainOptions;
    this.titleBargainPrice = titleBargainPrice;
  }

  @NonNull
  public static EpoxyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment is left to inflateInternal here, unlike the view-binding classes in this package,
    // which inflate unattached and call addView themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the non-deprecated overloads reach it with DataBindingUtil's default component
   * filled in.
   */
  @Deprecated
  @NonNull
  public static EpoxyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed at this call.
    return ViewDataBinding.<EpoxyOrderHeaderBinding>inflateInternal(inflater, R.layout.epoxy_order_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyOrderHeaderBinding>inflateInternal(inflater, R.layout.epoxy_order_header, null, false, component);
  }

  public static EpoxyOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the inherited bind produces for epoxy_order_header being
    // of this type; a view inflated from another layout does not give a binding of this type.
    return (EpoxyOrderHeaderBinding)bind(component, view, R.layout.epoxy_order_header);
  }
}
