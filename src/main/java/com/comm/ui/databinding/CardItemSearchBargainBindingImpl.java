/*
 * Binds card_item_search_bargain: the constructor maps 17 slots, namely the root CardView, the
 * RelativeLayout kept as mboundView1, the included binding and 14 views found by id. It then links
 * the include as contained and schedules a first pass. Invalidation, hasPendingBindings,
 * executeBindings and setLifecycleOwner also act on containerExtra, so the included layout rebinds
 * and follows the lifecycle together with this card.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.comm.core.model.bean.BargainItem;
import com.comm.ui.BR;

public class CardItemSearchBargainBindingImpl extends CardItemSearchBargainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares that the view in slot 1 contains one include, inc_bargain_extra, whose binding
    // takes slot 2 of the 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
        new String[] {"inc_bargain_extra"},
        new int[] {2},
        new int[] {com.comm.ui.R.layout.inc_bargain_extra});
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 3 to 16; with root slot 0 and slots 1 and 2 this fills the 17
    // slots the constructor asks for.
    sViewsWithIds.put(com.comm.ui.R.id.iv_cover, 3);
    sViewsWithIds.put(com.comm.ui.R.id.sdv_label, 4);
    sViewsWithIds.put(com.comm.ui.R.id.tv_product_name, 5);
    sViewsWithIds.put(com.comm.ui.R.id.tv_now_price, 6);
    sViewsWithIds.put(com.comm.ui.R.id.tv_origin_price, 7);
    sViewsWithIds.put(com.comm.ui.R.id.btn_bargain, 8);
    sViewsWithIds.put(com.comm.ui.R.id.tv_shop_name, 9);
    sViewsWithIds.put(com.comm.ui.R.id.tv_info, 10);
    sViewsWithIds.put(com.comm.ui.R.id.iv_view_count, 11);
    sViewsWithIds.put(com.comm.ui.R.id.tv_view_count, 12);
    sViewsWithIds.put(com.comm.ui.R.id.iv_bargain_count, 13);
    sViewsWithIds.put(com.comm.ui.R.id.tv_bargain_count, 14);
    sViewsWithIds.put(com.comm.ui.R.id.tv_bookmark, 15);
    sViewsWithIds.put(com.comm.ui.R.id.iv_bookmark, 16);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  // pending-rebind flags; all bits set until the first bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardItemSearchBargainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private CardItemSearchBargainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, which onFieldChange treats as id 0 for
    // containerExtra.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (com.comm.ui.databinding.IncBargainExtraBinding) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    // Links the included binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.containerExtra);
    this.cvItem.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any flags with 0x4, distinct from the 0x1 set on include changes;
        // containerExtra is invalidated too so it rebinds in the same pass.
        mDirtyFlags = 0x4L;
    }
    containerExtra.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts for the card, for example after
    // containerExtra.invalidateAll() while mDirtyFlags is already 0.
    if (containerExtra.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and leaves mData
        // unchanged. A value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.comm.core.model.bean.BargainItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

      @Override
      public void setData(@Nullable BargainItem Data) {
        // Only assigns the field: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from mData.
        mData = Data;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings inside this pass, after the card's own flags are
    // cleared.
    executeBindingsOn(containerExtra);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onContainerExtraChanged((com.comm.ui.databinding.IncBargainExtraBinding) object, fieldId);
    }
    return false;
  }
  private boolean onContainerExtraChanged(com.comm.ui.databinding.IncBargainExtraBinding ContainerExtra, int fieldId) {
    switch (fieldId) {
      // BR._all from the include sets bit 0x1 and returns true, which makes the library request a
      // rebind; any other field id returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to the include so both bindings follow the same lifecycle when deferring
    // rebinds or observing LiveData.
    super.setLifecycleOwner(lifecycleOwner);
    containerExtra.setLifecycleOwner(lifecycleOwner);
  }
}
