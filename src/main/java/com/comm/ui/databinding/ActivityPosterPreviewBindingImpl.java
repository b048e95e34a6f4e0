/*
 * Binds activity_poster_preview by mapping nine ids to array slots 1 through 9 and casting each
 * slot into its base field. No variables are accepted and no fields are observed. After
 * construction, invalidateAll marks the binding dirty and schedules the single pass that clears
 * the mark.
 */
package com.comm.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

public class ActivityPosterPreviewBindingImpl extends ActivityPosterPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to a slot index; the indices must be unique and within the slot
    // count given to mapBindings.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.loading_bar, 2);
    sViewsWithIds.put(R.id.creating_poster_text, 3);
    sViewsWithIds.put(R.id.error_text, 4);
    sViewsWithIds.put(R.id.weixin_layout, 5);
    sViewsWithIds.put(R.id.wxcircle_layout, 6);
    sViewsWithIds.put(R.id.sina_layout, 7);
    sViewsWithIds.put(R.id.save_layout, 8);
    sViewsWithIds.put(R.id.cancel_text, 9);
  }

  private long mDirtyFlags = -1L;

  public ActivityPosterPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots = root at index 0 + 9 mapped ids at 1 to 9; a view with id cancel_text at index 9
    // needs at least 10 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPosterPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in index order 1 to 9; a view whose class differs from its cast here makes
    // construction throw.
    super(bindingComponent, root, 0, (com.facebook.drawee.view.SimpleDraweeView) bindings[1], (android.widget.ProgressBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[9]);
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
      // Any nonzero value counts as pending, so the flag reads true from construction until
      // executeBindings resets it to 0.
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
