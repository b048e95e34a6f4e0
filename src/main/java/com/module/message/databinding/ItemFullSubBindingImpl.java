/*
 * Concrete binding for item_full_sub. A single mapBindings pass fills an array indexed by the slot
 * numbers from sViewsWithIds, and the constructor casts those slots into the typed fields of the
 * parent. No variables or observed fields exist, so the dirty flag only marks whether a rebind is
 * pending, and executeBindings changes no view. The constructor finishes with invalidateAll, so
 * hasPendingBindings is true until the first execution.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ItemFullSubBindingImpl extends ItemFullSubBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot. Slot 0 is kept for the root, so the eight ids use slots 1 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.ll_body, 2);
    sViewsWithIds.put(R.id.cv_article, 3);
    sViewsWithIds.put(R.id.iv_article, 4);
    sViewsWithIds.put(R.id.tv_article, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.iv_article_avt, 7);
    sViewsWithIds.put(R.id.tv_article_user_name, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // 脏标记位，非0表示有待执行的绑定
  private long dirtyFlags = -1;

  public ItemFullSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus eight ids. Adding an id to the map needs this count raised by one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                    sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing else happens here, because the layout binds no expressions.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction onward, because -1 has every bit set, until executeBindings clears
      // the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flag with a single bit and then asks the base class to schedule a rebind,
      // which later runs executeBindings.
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
      ) {
    // No field ids exist, so this always reports no change.
    switch(localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  private ItemFullSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must stay in step with sViewsWithIds. For example, tv_time was given slot
    // 1, and slot 1 is what fills timeText.
    super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );

    // The root is kept in a private field, because the parent has no field for it.
    rootLayout = (LinearLayout) bindings[0];

    rootLayout.setTag(null);

    // Tags the root with this binding, so binding the same root again can return this instance.
    setRootTag(root);
    invalidateAll();
  }
}
