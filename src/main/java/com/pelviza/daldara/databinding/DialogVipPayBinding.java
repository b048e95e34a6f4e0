/*
 * Exposes nine views of the VIP pay dialog layout as public final fields: a RelativeLayout, an
 * ImageView, two RadioButtons inside their RadioGroup, three TextViews and a plain View. Its
 * static factories either inflate that layout or wrap a view already inflated from it.
 * Component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. A subclass fills the fields through the protected constructor.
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
 * Binding for dialog_vip_pay, written by hand: the fields hold its views with ids.
 */
public abstract class DialogVipPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout containerItem;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RadioButton rbAli;

  @NonNull
  public final android.widget.RadioButton rbWx;

  @NonNull
  public final android.widget.RadioGroup rgPay;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vBg;

  /**
   * Parameters arrive in the fields' alphabetical order. rbAli and rbWx share a type, as do tvPay,
   * tvPrice and tvTitle, so a swapped argument would compile but put the wrong view in a field.
   */
  protected DialogVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout containerItem,
      android.widget.ImageView ivClose,
      android.widget.RadioButton rbAli,
      android.widget.RadioButton rbWx,
      android.widget.RadioGroup rgPay,
      android.widget.TextView tvPay,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle,
      android.view.View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem = containerItem;
    this.ivClose = ivClose;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.rgPay = rgPay;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With attachToRoot false, root lends layout params only and the returned root
   * stays detached.
   */
  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipPayBinding>inflateInternal(inflater, R.layout.dialog_vip_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, which is the path the one-argument inflate
    // takes.
    return ViewDataBinding.<DialogVipPayBinding>inflateInternal(inflater, R.layout.dialog_vip_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, creating no new views. The cast in the
   * two-argument form assumes that the binding for this layout id has this type.
   */
  public static DialogVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipPayBinding)bind(component, view, R.layout.dialog_vip_pay);
  }
}
