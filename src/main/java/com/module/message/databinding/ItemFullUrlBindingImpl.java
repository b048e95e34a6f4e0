/*
 * Concrete binding for item_full_url. mapBindings fills a seven-slot array in one pass over the
 * tree, guided by the id-to-slot map, and the private constructor casts those slots into the typed
 * fields of the parent. With no variables or observed fields, the dirty flag only records a
 * pending rebind, and executeBindings touches no view. Construction calls invalidateAll, so the
 * binding reports pending work until its first execution.
 */
package com.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.message.R;

public class ItemFullUrlBindingImpl extends ItemFullUrlBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 to 6, because slot 0 belongs to the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.ll_body, 2);
    sViewsWithIds.put(R.id.rl_url, 3);
    sViewsWithIds.put(R.id.iv_url, 4);
    sViewsWithIds.put(R.id.tv_url_title, 5);
    sViewsWithIds.put(R.id.tv_url_content, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // 脏标记位，非0表示有待执行的绑定
  private long dirtyFlags = -1;

  public ItemFullUrlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 equals the root plus the six mapped ids. This count must grow with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                    sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag only, since no expression writes to the views.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because -1 is non-zero, until executeBindings resets the flag to
      // 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit covers the whole binding. The rebind itself is scheduled, not run here.
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
      ) {
    // Reports no change for any id, as no fields are observed.
    switch(localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true regardless of id and keeps nothing.
    return true;
  }

  private ItemFullUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds. For example, iv_url got slot 4, and slot 4 becomes urlImage,
    // while tv_url_title at 5 becomes urlTitleText.
    super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );

    // The root from slot 0 is kept here, because the parent has no root field.
    rootLayout = (LinearLayout) bindings[0];

    rootLayout.setTag(null);

    // Records this binding on the root view, so binding that root again returns it.
    setRootTag(root);
    invalidateAll();
  }
}
