/*
 * Binds activity_reply by mapping four ids into array slots and casting them into the base fields
 * once, at construction. The binding keeps no variables and observes nothing, so its dirty flag
 * only tracks whether the initial, empty pass has run.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

public class ActivityReplyBindingImpl extends ActivityReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rv_reply goes to slot 1, et_comment to 2, btn_at to 3 and btn_publish to 4; the casts in the
    // private constructor rely on these numbers.
    sViewsWithIds.put(R.id.rv_reply, 1);
    sViewsWithIds.put(R.id.et_comment, 2);
    sViewsWithIds.put(R.id.btn_at, 3);
    sViewsWithIds.put(R.id.btn_publish, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root at 0 and the four mapped ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The et_comment view must be a MentionEditText in the layout, or this cast throws
    // ClassCastException.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.comm.ui.mentions.MentionEditText) bindings[2], (android.widget.ImageButton) bindings[3], (android.widget.ImageButton) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // No expressions exist, so a rebind writes nothing to views; only the flag is reset, which
    // makes hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
