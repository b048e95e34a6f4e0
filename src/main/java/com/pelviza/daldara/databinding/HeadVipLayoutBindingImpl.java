/*
 * Concrete binding for head_vip_layout that looks up all twenty child views once, at construction,
 * under a LinearLayout root. The static id table gives each child id a slot from 1 to 20,
 * mapBindings fills a twenty-one-slot array with the root at index 0, and the private constructor
 * casts each slot into the parent's parameter order. The layout declares no variables, so the
 * dirty-flag methods only mark and clear a pending rebind and executeBindings writes nothing to
 * the views.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public class HeadVipLayoutBindingImpl extends HeadVipLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins with every bit set, so hasPendingBindings reports true from the start; invalidateAll
   * then narrows it to bit 0.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.cv_black, 1);
    viewIdMap.put(R.id.rl_card_top, 2);
    viewIdMap.put(R.id.rl_title, 3);
    viewIdMap.put(R.id.sdv_avt, 4);
    viewIdMap.put(R.id.tv_title, 5);
    viewIdMap.put(R.id.iv_to, 6);
    viewIdMap.put(R.id.tv_date, 7);
    viewIdMap.put(R.id.rl_card_bottom, 8);
    viewIdMap.put(R.id.tv_profit, 9);
    viewIdMap.put(R.id.tv_money, 10);
    viewIdMap.put(R.id.tv_make, 11);
    viewIdMap.put(R.id.v_divider, 12);
    viewIdMap.put(R.id.rl_bottom, 13);
    viewIdMap.put(R.id.tv_number, 14);
    viewIdMap.put(R.id.tv_state, 15);
    viewIdMap.put(R.id.tab_shop, 16);
    viewIdMap.put(R.id.rv_date, 17);
    viewIdMap.put(R.id.rl_notice, 18);
    viewIdMap.put(R.id.tv_notice, 19);
    viewIdMap.put(R.id.iv_close, 20);
  }

  public HeadVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root slot plus twenty table entries; an id added to viewIdMap needs a matching
    // increase here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
  }

  private HeadVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example slot
    // 20 (iv_close) comes second because closeIcon is the second parameter.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[12]
        );
    // Clearing the root tag removes the layout marker read by mapBindings before setRootTag links
    // this binding to the root.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Accepts any variable id and stores nothing, since the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
