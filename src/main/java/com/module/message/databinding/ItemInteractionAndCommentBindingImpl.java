/*
 * Concrete binding for item_interaction_and_comment. mapBindings walks the tree once and fills a
 * six-slot array using sViewsWithIds, and the private constructor casts the slots, with the root
 * in slot 0, into the typed fields of the parent. There are no variables or observed fields, so
 * the dirty flag only marks a requested rebind, and executeBindings writes nothing. invalidateAll
 * runs last in construction, leaving the binding pending until its first execution.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.message.R;

public class ItemInteractionAndCommentBindingImpl extends ItemInteractionAndCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1, because slot 0 is the root, which the parent exposes as rootLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
  }

  // 脏标记位，非0表示有待执行的绑定
  private long dirtyFlags = -1;

  public ItemInteractionAndCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                    sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because nothing is bound to the views.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from creation, because of the initial -1, until the first executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one bit, because nothing needs finer tracking, then schedules the rebind.
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
      ) {
    // Every id gives false, matching the local field count of 0.
    switch(localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps no value.
    return true;
  }

  private ItemInteractionAndCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to rootLayout, and the others follow sViewsWithIds. For example, iv_cover at 5
    // becomes coverImage.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );

    // Uses the field of the parent, since this subclass keeps no separate root reference.
    rootLayout.setTag(null);

    // Tags the root with this binding, so a later bind on the same root finds it.
    setRootTag(root);
    invalidateAll();
  }
}
