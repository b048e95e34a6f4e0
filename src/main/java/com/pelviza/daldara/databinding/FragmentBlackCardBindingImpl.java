/*
 * Concrete binding for fragment_black_card. It maps the inflated view tree into an array of view
 * slots and passes those views to the abstract parent in that class's constructor order. The
 * layout declares no variables or observed fields. Dirty-flag handling therefore reduces to
 * setting a single bit and clearing it in executeBindings, which binds nothing. invalidateAll runs
 * at the end of construction, so each new instance starts with one rebind pending.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelviza.daldara.R;

public class FragmentBlackCardBindingImpl extends FragmentBlackCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view ID to its index in the bindings array; index 0 is reserved for the root, so the
   * IDs fill indices 1 to 27.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_head, 1);
    sViewsWithIds.put(R.id.container_toolbar, 2);
    sViewsWithIds.put(R.id.cv_black, 3);
    sViewsWithIds.put(R.id.rl_card_top, 4);
    sViewsWithIds.put(R.id.rl_title, 5);
    sViewsWithIds.put(R.id.sdv_avt, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.iv_to, 8);
    sViewsWithIds.put(R.id.tv_date, 9);
    sViewsWithIds.put(R.id.rl_card_bottom, 10);
    sViewsWithIds.put(R.id.tv_profit, 11);
    sViewsWithIds.put(R.id.tv_money, 12);
    sViewsWithIds.put(R.id.tv_make, 13);
    sViewsWithIds.put(R.id.v_divider, 14);
    sViewsWithIds.put(R.id.rl_bottom, 15);
    sViewsWithIds.put(R.id.tv_number, 16);
    sViewsWithIds.put(R.id.tv_state, 17);
    sViewsWithIds.put(R.id.tv_vip, 18);
    sViewsWithIds.put(R.id.tv_discount, 19);
    sViewsWithIds.put(R.id.rl_indicator, 20);
    sViewsWithIds.put(R.id.v_indicator, 21);
    sViewsWithIds.put(R.id.rv_date, 22);
    sViewsWithIds.put(R.id.rl_notice, 23);
    sViewsWithIds.put(R.id.tv_notice, 24);
    sViewsWithIds.put(R.id.iv_close, 25);
    sViewsWithIds.put(R.id.rv_shop, 26);
    sViewsWithIds.put(R.id.sdv_loading, 27);
  }

  public FragmentBlackCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots: the root at 0 plus the 27 IDs registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentBlackCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The field count is 0 because nothing is observed. Slots are cast in parameter order rather
    // than slot order; for example, closeIcon takes slot 25 (iv_close) and toIcon takes slot 8
    // (iv_to).
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (CardView) bindings[3]
        , (ImageView) bindings[25]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[22]
        , (RecyclerView) bindings[26]
        , (SimpleDraweeView) bindings[6]
        , (SimpleDraweeView) bindings[27]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[24]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[18]
        , (View) bindings[14]
        , (View) bindings[21]
        );
    // Slot 0 is the root, stored as refreshLayout; its tag is cleared after mapping.
    this.refreshLayout.setTag(null);
    // Attaches this binding to the root view so later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag and stands for the whole layout; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones start value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ID is acted on; the value is dropped and true is returned for every ID.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever triggers a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts at all ones. The constructor's invalidateAll, which runs after this initializer, then
   * narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
