/*
 * Concrete binding for item_articles. Its constructor finds every view in one
 * ViewDataBinding.mapBindings pass and hands them to the parent, using viewIdMap for the ten id'd
 * views and slot 0 for the root CardView. Because executeBindings only clears dirtyFlags, a rebind
 * never changes a view.
 */
package com.comm.ui.databinding;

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

import com.comm.ui.R;

public class ItemArticlesBindingImpl extends ItemArticlesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Slot numbers start at 1 because slot 0 is the root; the top slot, 10, is why mapBindings is
    // asked for 11 entries.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_cover, 1);
    viewIdMap.put(R.id.iv_included, 2);
    viewIdMap.put(R.id.iv_video, 3);
    viewIdMap.put(R.id.tv_content, 4);
    viewIdMap.put(R.id.container_like, 5);
    viewIdMap.put(R.id.iv_avatar, 6);
    viewIdMap.put(R.id.tv_name, 7);
    viewIdMap.put(R.id.ll_like, 8);
    viewIdMap.put(R.id.like_button, 9);
    viewIdMap.put(R.id.tv_like_count, 10);
  }

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final CardView rootCard;

  public ItemArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  private ItemArticlesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the map, not the parameter list: slot 5 (container_like) is the first view
    // argument and slot 1 (iv_cover) the third.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageView) bindings[6],
            (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
            (ImageView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[4],
            (TextView) bindings[10], (TextView) bindings[7]);
    this.rootCard = (CardView) bindings[0];
    // The root's tag is cleared first, and setRootTag then links the root view to this binding.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is all a rebind does here; it ends the pending state that
        // hasPendingBindings reports.
        this.dirtyFlags = 0;
    }
  }
}
