/*
 * Builds the concrete order-confirmation binding. It walks the inflated view tree once, puts each
 * view it finds into an array slot, and hands the cast entries to the abstract parent.
 * sViewsWithIds fixes the slot each view id lands in, so the indexes in the private constructor
 * must agree with that table. After construction the binding tags the root with itself and
 * requests a rebind. Because executeBindings only clears mDirtyFlags, a rebind changes no view.
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.module.index.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.R;

public class ActivityLuckyLionOrderConfirmBindingImpl extends ActivityLuckyLionOrderConfirmBinding {

  /**
   * Null tells mapBindings there are no included layouts that need bindings of their own.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is absent because the layout root
   * takes it. Example: R.id.bt_confirm maps to 46, and the constructor casts bindings[46] to
   * TextView and passes it on as btConfirm.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_product, 1);
    sViewsWithIds.put(R.id.ll_delivery, 2);
    sViewsWithIds.put(R.id.ll_shipping_address_empty, 3);
    sViewsWithIds.put(R.id.rl_check_shipping_address, 4);
    sViewsWithIds.put(R.id.rl_shipping_address, 5);
    sViewsWithIds.put(R.id.tv_delivery_address, 6);
    sViewsWithIds.put(R.id.tv_delivery_info, 7);
    sViewsWithIds.put(R.id.iv_cover, 8);
    sViewsWithIds.put(R.id.tv_product_name, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.tv_title_sku, 12);
    sViewsWithIds.put(R.id.tv_sku, 13);
    sViewsWithIds.put(R.id.tv_title_price, 14);
    sViewsWithIds.put(R.id.tv_product_price, 15);
    sViewsWithIds.put(R.id.ll_pay, 16);
    sViewsWithIds.put(R.id.tv_pay_title, 17);
    sViewsWithIds.put(R.id.tv_coupon, 18);
    sViewsWithIds.put(R.id.divider_pay, 19);
    sViewsWithIds.put(R.id.rg_pay, 20);
    sViewsWithIds.put(R.id.rb_ali, 21);
    sViewsWithIds.put(R.id.rb_wx, 22);
    sViewsWithIds.put(R.id.ll_name, 23);
    sViewsWithIds.put(R.id.tv_name_title, 24);
    sViewsWithIds.put(R.id.et_name, 25);
    sViewsWithIds.put(R.id.ll_phone, 26);
    sViewsWithIds.put(R.id.tv_tel_title, 27);
    sViewsWithIds.put(R.id.et_tel, 28);
    sViewsWithIds.put(R.id.ll_region, 29);
    sViewsWithIds.put(R.id.tv_region_title, 30);
    sViewsWithIds.put(R.id.et_region, 31);
    sViewsWithIds.put(R.id.iv_more, 32);
    sViewsWithIds.put(R.id.ll_address, 33);
    sViewsWithIds.put(R.id.tv_address_title, 34);
    sViewsWithIds.put(R.id.et_address, 35);
    sViewsWithIds.put(R.id.iv_address_clear, 36);
    sViewsWithIds.put(R.id.ll_remarks, 37);
    sViewsWithIds.put(R.id.et_remarks, 38);
    sViewsWithIds.put(R.id.iv_remarks_clear, 39);
    sViewsWithIds.put(R.id.divider_confirm, 40);
    sViewsWithIds.put(R.id.cb_check, 41);
    sViewsWithIds.put(R.id.tv_check, 42);
    sViewsWithIds.put(R.id.rl_confirm, 43);
    sViewsWithIds.put(R.id.tv_payment_amount_title, 44);
    sViewsWithIds.put(R.id.tv_payment_amount, 45);
    sViewsWithIds.put(R.id.bt_confirm, 46);
  }
  /**
   * Bit set of pending changes. It starts at -1 (all bits set), so hasPendingBindings reports true
   * even before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * The outermost LinearLayout, kept here because the parent class has no field for the root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityLuckyLionOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 47 is the array size: slots 1 to 46 come from sViewsWithIds, plus slot 0 for the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyLionOrderConfirmBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are paired by slot index, not by name. For example, bindings[41] (R.id.cb_check)
    // becomes agreementCheckBox, and bindings[31] (R.id.et_region) is cast to TextView for
    // etRegion. A wrong index either fails its cast at runtime or silently wires another view of
    // the same type. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[46],
        (android.widget.CheckBox) bindings[41], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.view.View) bindings[11], (android.view.View) bindings[40],
        (android.view.View) bindings[19],
        (android.widget.EditText) bindings[35],
        (android.widget.EditText) bindings[25],
        (android.widget.TextView) bindings[31],
        (android.widget.EditText) bindings[38],
        (android.widget.EditText) bindings[28],
        (android.widget.ImageView) bindings[36],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[32],
        (android.widget.ImageView) bindings[39],
        (android.widget.LinearLayout) bindings[33],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[23],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.LinearLayout) bindings[26],
        (android.widget.LinearLayout) bindings[29],
        (android.widget.LinearLayout) bindings[37],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.RadioButton) bindings[21],
        (android.widget.RadioButton) bindings[22],
        (android.widget.RadioGroup) bindings[20],
        (android.widget.RelativeLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[43],
        (android.widget.RelativeLayout) bindings[5],
        (android.widget.TextView) bindings[34],
        (android.widget.TextView) bindings[42],
        (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[24],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[45],
        (android.widget.TextView) bindings[44],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[30],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[27],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[12]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the root carried from inflation before setRootTag stores this binding in it,
    // so DataBindingUtil.getBinding on the root can return this object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set, because the layout has no variables that would need bits of
        // their own.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass instead of running it here, so mDirtyFlags stays 0x1 until
    // that pass runs.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass; after this, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the writers take, so a concurrent invalidateAll or
      // executeBindings cannot be seen half done.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change is ever
    // reported as needing a rebind.
    return false;
  }
}
