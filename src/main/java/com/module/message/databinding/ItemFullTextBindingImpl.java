/*
 * Concrete binding for item_full_text. mapBindings walks the tree once and fills a four-slot array
 * following sViewsWithIds, and the constructor casts the slots into the typed fields of the
 * parent. Because the layout has no variables or observed fields, the dirty flag only records a
 * requested rebind, and executeBindings updates no view. invalidateAll at the end of construction
 * leaves the binding pending until it first executes.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ItemFullTextBindingImpl extends ItemFullTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Values are array slots. Slot 0 is the root, so tv_time, ll_body and tv_content use slots 1 to
   * 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.ll_body, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // 脏标记位，非0表示有待执行的绑定
  private long dirtyFlags = -1;

  public ItemFullTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                    sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole job, since nothing is bound.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts true, because the initial -1 is non-zero.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit, because no variables need their own bits. requestRebind then defers
      // executeBindings.
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
      ) {
    // Always false, in line with a local field count of 0.
    switch(localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  private ItemFullTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot matches the number that sViewsWithIds assigned. For example, slot 2 is ll_body and
    // becomes bodyLayout.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );

    // The root is taken from slot 0, because the parent does not keep it.
    rootLayout = (LinearLayout) bindings[0];

    rootLayout.setTag(null);

    // Attaches this binding to the root, so a repeated bind on that root finds it.
    setRootTag(root);
    invalidateAll();
  }
}
