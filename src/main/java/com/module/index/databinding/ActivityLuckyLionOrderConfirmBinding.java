/*
 * Holds a typed reference to each view of the order-confirmation layout. Its static entry points
 * either inflate that layout or attach to a view that has already been inflated. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.activity_lucky_lion_order_confirm,
 * and the bind path ends in ViewDataBinding.bind with the same layout id, so the data binding
 * library picks the concrete object that is returned. The short variants fill in
 * DataBindingUtil.getDefaultComponent() and forward to the variants that take a component. The
 * view fields are final and set once in the constructor, so callers read them after inflation and
 * cannot reassign them.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

/**
 * Abstract, so a subclass must find the views and pass them in already cast. This class declares
 * no variables and no binding expressions, only view references.
 */
public abstract class ActivityLuckyLionOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ConstraintLayout clProduct;

  /**
   * divider, dividerConfirm and dividerPay are typed as plain View, so only generic View methods
   * such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerConfirm;

  @NonNull
  public final View dividerPay;

  /**
   * addressEdit, nameEdit, remarksEdit and telEdit are the editable inputs; their content is read
   * from the widgets directly, because nothing in this class copies it into a model.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Declared as a TextView, unlike the EditText fields around it, so only TextView methods are
   * available on etRegion unless it is cast.
   */
  @NonNull
  public final TextView etRegion;

  @NonNull
  public final EditText remarksEdit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final ImageView addressClearIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView remarksClearIcon;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout emptyAddressLayout;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup payRadioGroup;

  @NonNull
  public final RelativeLayout checkAddressLayout;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout shippingAddressLayout;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView deliveryInfoText;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView tvPaymentAmountTitle;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView skuTitle;

  /**
   * Stores each view reference that a subclass supplies; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it tracks. Parameter order must match the order in which
   * the subclass passes its cast views. Many neighbours share a type (long runs of TextView or
   * LinearLayout), so swapping two of them still compiles but wires the wrong view to a field.
   */
  protected ActivityLuckyLionOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btConfirm, CheckBox agreementCheckBox, ConstraintLayout clProduct,
      View divider, View dividerConfirm, View dividerPay, EditText addressEdit, EditText nameEdit,
      TextView etRegion, EditText remarksEdit, EditText telEdit, ImageView addressClearIcon,
      ImageView ivCover, ImageView ivMore, ImageView remarksClearIcon, LinearLayout addressLayout,
      LinearLayout deliveryLayout, LinearLayout nameLayout, LinearLayout llPay, LinearLayout phoneLayout,
      LinearLayout regionLayout, LinearLayout llRemarks, LinearLayout emptyAddressLayout,
      RadioButton rbAli, RadioButton rbWx, RadioGroup payRadioGroup, RelativeLayout checkAddressLayout,
      RelativeLayout rlConfirm, RelativeLayout shippingAddressLayout, TextView tvAddressTitle,
      TextView tvCheck, TextView couponText, TextView deliveryAddressText, TextView deliveryInfoText,
      TextView tvNameTitle, TextView tvPayTitle, TextView paymentAmountText,
      TextView tvPaymentAmountTitle, TextView productNameText, TextView productPriceText,
      TextView tvRegionTitle, TextView skuText, TextView tvTelTitle, TextView timeText,
      TextView tvTitlePrice, TextView skuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.agreementCheckBox = agreementCheckBox;
    this.clProduct = clProduct;
    this.divider = divider;
    this.dividerConfirm = dividerConfirm;
    this.dividerPay = dividerPay;
    this.addressEdit = addressEdit;
    this.nameEdit = nameEdit;
    this.etRegion = etRegion;
    this.remarksEdit = remarksEdit;
    this.telEdit = telEdit;
    this.addressClearIcon = addressClearIcon;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.remarksClearIcon = remarksClearIcon;
    this.addressLayout = addressLayout;
    this.deliveryLayout = deliveryLayout;
    this.nameLayout = nameLayout;
    this.llPay = llPay;
    this.phoneLayout = phoneLayout;
    this.regionLayout = regionLayout;
    this.llRemarks = llRemarks;
    this.emptyAddressLayout = emptyAddressLayout;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.payRadioGroup = payRadioGroup;
    this.checkAddressLayout = checkAddressLayout;
    this.rlConfirm = rlConfirm;
    this.shippingAddressLayout = shippingAddressLayout;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCheck = tvCheck;
    this.couponText = couponText;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryInfoText = deliveryInfoText;
    this.tvNameTitle = tvNameTitle;
    this.tvPayTitle = tvPayTitle;
    this.paymentAmountText = paymentAmountText;
    this.tvPaymentAmountTitle = tvPaymentAmountTitle;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.tvRegionTitle = tvRegionTitle;
    this.skuText = skuText;
    this.tvTelTitle = tvTelTitle;
    this.timeText = timeText;
    this.tvTitlePrice = tvTitlePrice;
    this.skuTitle = skuTitle;
  }

  /**
   * Inflates a new copy of the layout with no parent. LayoutInflater therefore does not resolve
   * the root's XML layout parameters against a container until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies the root's layout parameters. With attachToParent true the root is also added
   * to parent; with false the caller still has to add getRoot() to a container.
   */
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent,DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with a parent funnels through here; the component argument is handed straight to
   * the library and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_order_confirm, parent, attachToParent, component);
  }

  /**
   * Same as inflateViewWithComponent, with the parent fixed to null and attachToParent fixed to
   * false.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_order_confirm, null, false, component);
  }

  /**
   * Wraps a root view that was already inflated from this layout, instead of inflating a new one,
   * and uses the default component.
   */
  public static ActivityLuckyLionOrderConfirmBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is not checked at compile time; it succeeds when the library returns a binding for
   * this layout id.
   */
  @Deprecated
  public static ActivityLuckyLionOrderConfirmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLuckyLionOrderConfirmBinding)bind(component, view, R.layout.activity_lucky_lion_order_confirm);
  }
}
