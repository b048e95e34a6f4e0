/*
 * Typed handle on the activity_discount_order_confirm layout, with one final field per identified
 * view plus a nested binding for the app bar. The views run from the submit button, the price
 * inputs and the payment radio groups to the price, time and rule text views. The binding also
 * carries one variable, the page title, which the concrete subclass stores in mTitle. Callers get
 * an instance from the static inflate overloads or from bind on an already inflated root. The data
 * binding library then builds the subclass, which fills every field through the protected
 * constructor in a fixed order.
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
 * Binding for activity_discount_order_confirm, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityDiscountOrderConfirmBinding extends ViewDataBinding {
  /**
   * Nested binding for the app bar. The subclass builds it from a plain view slot rather than
   * receiving it as a contained binding, so this binding's invalidate and rebind pass do not reach
   * it.
   */
  @NonNull
  public final LibraryIncludeAppbarBaseBinding appbarLayout;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText edtPrice;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.RadioGroup rgPayMethod;

  @NonNull
  public final android.widget.RadioGroup rgPayType;

  /**
   * Typed as the AppCompat SwitchCompat, not the platform Switch, so code reading its checked
   * state must use that type.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchVault;

  @NonNull
  public final android.widget.TextView tvActualPrice;

  @NonNull
  public final android.widget.TextView tvBackReserve;

  @NonNull
  public final android.widget.TextView tvCommonReserve;

  @NonNull
  public final android.widget.TextView tvCouponDiscount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvDiscountedPrice;

  @NonNull
  public final android.widget.TextView tvInstructions;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPer;

  @NonNull
  public final android.widget.TextView tvPerson;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPlatformServiceCost;

  @NonNull
  public final android.widget.TextView tvRefundRule;

  @NonNull
  public final android.widget.TextView tvRefundRuleBottom;

  @NonNull
  public final android.widget.TextView tvReminder;

  @NonNull
  public final android.widget.TextView tvSaved;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  @NonNull
  public final android.widget.TextView tvVaultRule;

  @NonNull
  public final android.widget.TextView tvWeek;

  /**
   * The page title, handed on to the included app bar.
   */
  @Nullable
  protected String mTitle;

  /**
   * Implemented by the subclass, which keeps the value for getTitle and passes it straight to the
   * app bar without waiting for a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns only what setTitle last stored, and null until setTitle is first called.
    return mTitle;
  }

  /**
   * Parameters arrive in the same order as the fields are declared, which is alphabetical by name.
   * The subclass relies on this order when it passes its mapped slots, so adding a view means
   * changing both lists in step.
   */
  protected ActivityDiscountOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LibraryIncludeAppbarBaseBinding appbarLayout,
      android.widget.Button btnSubmit,
      android.widget.EditText edtPrice,
      android.widget.EditText etAmount,
      android.widget.LinearLayout llPhone,
      android.widget.RadioGroup rgPayMethod,
      android.widget.RadioGroup rgPayType,
      androidx.appcompat.widget.SwitchCompat switchVault,
      android.widget.TextView tvActualPrice,
      android.widget.TextView tvBackReserve,
      android.widget.TextView tvCommonReserve,
      android.widget.TextView tvCouponDiscount,
      android.widget.TextView tvDate,
      android.widget.TextView tvDiscount,
      android.widget.TextView tvDiscountedPrice,
      android.widget.TextView tvInstructions,
      android.widget.TextView tvName,
      android.widget.TextView tvPer,
      android.widget.TextView tvPerson,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPlatformServiceCost,
      android.widget.TextView tvRefundRule,
      android.widget.TextView tvRefundRuleBottom,
      android.widget.TextView tvReminder,
      android.widget.TextView tvSaved,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvTime,
      android.widget.TextView tvTotalPrice,
      android.widget.TextView tvVaultRule,
      android.widget.TextView tvWeek) {
    // The local field count is the value the subclass passes, zero here, since nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSubmit = btnSubmit;
    this.edtPrice = edtPrice;
    this.etAmount = etAmount;
    this.llPhone = llPhone;
    this.rgPayMethod = rgPayMethod;
    this.rgPayType = rgPayType;
    this.switchVault = switchVault;
    this.tvActualPrice = tvActualPrice;
    this.tvBackReserve = tvBackReserve;
    this.tvCommonReserve = tvCommonReserve;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvPer = tvPer;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvPlatformServiceCost = tvPlatformServiceCost;
    this.tvRefundRule = tvRefundRule;
    this.tvRefundRuleBottom = tvRefundRuleBottom;
    this.tvReminder = tvReminder;
    this.tvSaved = tvSaved;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVaultRule = tvVaultRule;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityDiscountOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent, no attachment and the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiscountOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter only fixes the return type, so the layout id here must stay
    // activity_discount_order_confirm for the returned object to be this binding.
    return ViewDataBinding.<ActivityDiscountOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_discount_order_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_discount_order_confirm, null, false, component);
  }

  public static ActivityDiscountOrderConfirmBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_discount_order_confirm layout, because its
    // layout id selects this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiscountOrderConfirmBinding)bind(component, view, R.layout.activity_discount_order_confirm);
  }
}
