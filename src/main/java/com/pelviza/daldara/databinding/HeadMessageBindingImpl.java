/*
 * Concrete binding for head_message that finds the layout's views once, at construction, under a
 * LinearLayout root. The id table gives the five child views slots 1 to 5, mapBindings fills a
 * six-slot array with the root at index 0, and the private constructor casts each slot into the
 * parent's fields. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings just set and clear a single pending bit.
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

public class HeadMessageBindingImpl extends HeadMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.ll_banner, 1);
    viewIdMap.put(R.id.banner, 2);
    viewIdMap.put(R.id.rl_open_notice, 3);
    viewIdMap.put(R.id.tv_open_notice, 4);
    viewIdMap.put(R.id.tv_open, 5);
  }

  public HeadMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 for the root plus the five ids in viewIdMap; the count must track the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private HeadMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag removes the layout marker mapBindings read; setRootTag then links this
    // binding to the root view.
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
