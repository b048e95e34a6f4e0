/*
 * Fills the fields of ItemVideoPlayBinding from item_video_play by id and keeps a single dirty
 * flag. With no variables and no observed fields, a rebind only clears that flag.
 */
package com.comm.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.comm.video.R;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets the bindings index that its view is passed from in the constructor; 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.img_thumb, 2);
    sViewsWithIds.put(R.id.v_mask, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.iv_share, 5);
    sViewsWithIds.put(R.id.iv_avt, 6);
    sViewsWithIds.put(R.id.tv_follow, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.bt_toggle, 9);
    sViewsWithIds.put(R.id.tv_tag, 10);
    sViewsWithIds.put(R.id.tv_poi, 11);
    sViewsWithIds.put(R.id.ll_like, 12);
    sViewsWithIds.put(R.id.iv_like, 13);
    sViewsWithIds.put(R.id.iv_heart, 14);
    sViewsWithIds.put(R.id.tv_like_count, 15);
    sViewsWithIds.put(R.id.ll_comment, 16);
    sViewsWithIds.put(R.id.tv_comment_tips, 17);
    sViewsWithIds.put(R.id.ll_collection, 18);
    sViewsWithIds.put(R.id.iv_collection, 19);
    sViewsWithIds.put(R.id.like_area, 20);
    sViewsWithIds.put(R.id.tv_user_name, 21);
    sViewsWithIds.put(R.id.tv_collection_count, 22);
    sViewsWithIds.put(R.id.tv_comment_count, 23);
    sViewsWithIds.put(R.id.tv_title, 24);
    sViewsWithIds.put(R.id.rv_barrage, 25);
  }

  /**
   * Starts at -1, all bits set, until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the array size: the root at index 0 plus the 25 ids, so it has to grow with
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ItemVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field's type; a layout whose view at an id has another type fails
    // here with a ClassCastException.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (com.pelviza.core.view.text.ExpandableView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[17], (android.widget.LinearLayout) bindings[18], (android.widget.ImageView) bindings[19], (android.view.View) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (com.daldara.core.widget.barrage.BarrageRecyclerView) bindings[25]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag and asks for a rebind, which executeBindings answers by clearing it.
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
      // True between invalidateAll and the next executeBindings.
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
    // No fields are observed, so changes never ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only binding work is clearing the flag, under the same lock that invalidateAll takes.
      mDirtyFlags = 0;
    }
  }
}
