/*
 * Maps the views of activity_video_play into the fields of ActivityVideoPlayBinding. Having no
 * variables, it does no binding work beyond keeping a dirty flag.
 */
package com.comm.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.comm.video.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 of the bindings array is the root; the ids take 1 to 6, the slots the constructor
    // casts and passes on.
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.video_play, 2);
    sViewsWithIds.put(R.id.ll_comment, 3);
    sViewsWithIds.put(R.id.et_comment, 4);
    sViewsWithIds.put(R.id.iv_mention, 5);
    sViewsWithIds.put(R.id.tv_send, 6);
  }

  private long mDirtyFlags = -1L;

  public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1], (com.comm.video.AlivcVideoPlayView) bindings[2], (android.widget.LinearLayout) bindings[3], (com.comm.ui.mentions.MentionEditText) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which executeBindings answers only by
    // clearing the flag again.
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
    // No variables are handled, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
