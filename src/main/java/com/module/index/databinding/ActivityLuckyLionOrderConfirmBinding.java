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
 * Holds a reference to every view with an id in activity_lucky_lion_order_confirm, so callers
 * reach them without findViewById. Every field is final, set once in the constructor, and non-null
 * for the life of the binding.
 */
public abstract class ActivityLuckyLionOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerConfirm;

  @NonNull
  public final View dividerPay;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  /**
   * Typed as TextView, not EditText, despite its prefix, so it gives no editable text.
   */
  @NonNull
  public final TextView etRegion;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRemarksClear;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llShippingAddressEmpty;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RelativeLayout rlCheckShippingAddress;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlShippingAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmountTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleSku;

  /**
   * Parameter order is the contract with the subclass, which passes views by array slot in exactly
   * this order. Reordering, adding or removing a parameter without changing that call puts views
   * in the wrong fields or fails a cast at runtime.
   */
  protected ActivityLuckyLionOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btConfirm, CheckBox cbCheck, ConstraintLayout clProduct,
      View divider, View dividerConfirm, View dividerPay, EditText etAddress, EditText etName,
      TextView etRegion, EditText etRemarks, EditText etTel, ImageView ivAddressClear,
      ImageView ivCover, ImageView ivMore, ImageView ivRemarksClear, LinearLayout llAddress,
      LinearLayout llDelivery, LinearLayout llName, LinearLayout llPay, LinearLayout llPhone,
      LinearLayout llRegion, LinearLayout llRemarks, LinearLayout llShippingAddressEmpty,
      RadioButton rbAli, RadioButton rbWx, RadioGroup rgPay, RelativeLayout rlCheckShippingAddress,
      RelativeLayout rlConfirm, RelativeLayout rlShippingAddress, TextView tvAddressTitle,
      TextView tvCheck, TextView tvCoupon, TextView tvDeliveryAddress, TextView tvDeliveryInfo,
      TextView tvNameTitle, TextView tvPayTitle, TextView tvPaymentAmount,
      TextView tvPaymentAmountTitle, TextView tvProductName, TextView tvProductPrice,
      TextView tvRegionTitle, TextView tvSku, TextView tvTelTitle, TextView tvTime,
      TextView tvTitlePrice, TextView tvTitleSku) {
    // _localFieldCount is the number of observed objects the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cbCheck = cbCheck;
    this.clProduct = clProduct;
    this.divider = divider;
    this.dividerConfirm = dividerConfirm;
    this.dividerPay = dividerPay;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etRegion = etRegion;
    this.etRemarks = etRemarks;
    this.etTel = etTel;
    this.ivAddressClear = ivAddressClear;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivRemarksClear = ivRemarksClear;
    this.llAddress = llAddress;
    this.llDelivery = llDelivery;
    this.llName = llName;
    this.llPay = llPay;
    this.llPhone = llPhone;
    this.llRegion = llRegion;
    this.llRemarks = llRemarks;
    this.llShippingAddressEmpty = llShippingAddressEmpty;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.rgPay = rgPay;
    this.rlCheckShippingAddress = rlCheckShippingAddress;
    this.rlConfirm = rlConfirm;
    this.rlShippingAddress = rlShippingAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCheck = tvCheck;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvNameTitle = tvNameTitle;
    this.tvPayTitle = tvPayTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmountTitle = tvPaymentAmountTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRegionTitle = tvRegionTitle;
    this.tvSku = tvSku;
    this.tvTelTitle = tvTelTitle;
    this.tvTime = tvTime;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleSku = tvTitleSku;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to apply to until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the root. With attachToParent true the root is also added to
   * parent.
   */
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent,DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads that use the default component. It stays for callers
   * that pass their own component.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_order_confirm, parent, attachToParent, component);
  }

  /**
   * Same as inflateViewWithComponent with no parent and no attach.
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyLionOrderConfirmBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyLionOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_lucky_lion_order_confirm, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_lucky_lion_order_confirm. The layout
   * id passed to bind selects which binding class is built.
   */
  public static ActivityLuckyLionOrderConfirmBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyLionOrderConfirmBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLuckyLionOrderConfirmBinding)bind(component, view, R.layout.activity_lucky_lion_order_confirm);
  }
}
