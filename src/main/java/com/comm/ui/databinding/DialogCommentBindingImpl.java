/*
 * Resolves the comment dialog's views for DialogCommentBinding: the public constructor has
 * mapBindings fill a twelve-slot array from the ids in sViewsWithIds, and the private one casts
 * slots 1 to 11 into the parent's fields. The layout binds no variables and observes no fields, so
 * setVariable and onFieldChange always return false and executeBindings only clears mDirtyFlags.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_total, 1);
    sViewsWithIds.put(R.id.container_item, 2);
    sViewsWithIds.put(R.id.rv_comment, 3);
    sViewsWithIds.put(R.id.rl_comment, 4);
    sViewsWithIds.put(R.id.tv_comment, 5);
    sViewsWithIds.put(R.id.ib_mention, 6);
    sViewsWithIds.put(R.id.ib_publish, 7);
    sViewsWithIds.put(R.id.ll_comment, 8);
    sViewsWithIds.put(R.id.et_comment, 9);
    sViewsWithIds.put(R.id.btn_at, 10);
    // The highest slot is 11, which is why mapBindings below receives a count of 12, with slot 0
    // for the root.
    sViewsWithIds.put(R.id.btn_publish, 11);
  }

  private long mDirtyFlags = -1L;

  public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageButton) bindings[6], (android.widget.ImageButton) bindings[7], (android.widget.LinearLayout) bindings[8], (com.comm.ui.mentions.MentionEditText) bindings[9], (android.widget.ImageButton) bindings[10], (android.widget.ImageButton) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as hasPendingBindings and executeBindings, so readers on other threads
    // see the latest flag value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
