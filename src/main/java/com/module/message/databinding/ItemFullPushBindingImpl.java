/*
 * Concrete binding for item_full_push. It walks the inflated tree once, using a map from view id
 * to array slot, and passes the views it finds to the typed parent constructor. The layout has no
 * variables and no observed fields, so the dirty flag only records whether a rebind was requested,
 * and executeBindings writes nothing to any view. Construction ends with invalidateAll, so a new
 * binding reports pending work until the first time it executes.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ItemFullPushBindingImpl extends ItemFullPushBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is a slot index in the array that mapBindings returns. Slot 0 holds the root, so
   * the numbering starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.ll_body, 2);
    sViewsWithIds.put(R.id.rl_url, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // 脏标记位，非0表示有待执行的绑定
  private long dirtyFlags = -1;

  public ItemFullPushBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                    sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no expressions to push into views.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts true, because the field begins as -1 with all bits set, and stays true until
      // executeBindings has run once.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, because there are no variables to track separately. requestRebind then
      // schedules executeBindings instead of running it here.
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
      ) {
    // Every id falls to default, which matches the local field count of 0 passed to the parent.
    switch(localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id but keeps nothing, so setting a variable changes no view.
    return true;
  }

  private ItemFullPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order of the parent constructor, and each slot is the one
    // sViewsWithIds gave that id.
    super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );

    // The root comes from slot 0 and is kept here, because the parent exposes no root field.
    rootLayout = (LinearLayout) bindings[0];

    rootLayout.setTag(null);

    // Stores this binding on the root view, so a later bind call on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }
}
