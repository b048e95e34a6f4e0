/*
 * Concrete binding for item_base_articles that resolves all thirteen named views plus the root
 * CardView in a single ViewDataBinding.mapBindings pass. viewIdMap gives each id its array slot,
 * and the private constructor casts each slot to the type its parent parameter declares. After
 * construction only dirtyFlags changes: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under this object's lock.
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
import com.daldara.core.support.images.RtRatioImageView;
import com.daldara.core.widget.barrage.BarragePlayer;

public class ItemBaseArticlesBindingImpl extends ItemBaseArticlesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Slots 1 to 13 are taken and slot 0 belongs to the root, giving the 14-entry array requested
    // in the public constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_cover, 1);
    viewIdMap.put(R.id.barragePlayer, 2);
    viewIdMap.put(R.id.iv_top, 3);
    viewIdMap.put(R.id.tv_number, 4);
    viewIdMap.put(R.id.tv_shop, 5);
    viewIdMap.put(R.id.iv_video, 6);
    viewIdMap.put(R.id.tv_content, 7);
    viewIdMap.put(R.id.container_like, 8);
    viewIdMap.put(R.id.iv_avatar, 9);
    viewIdMap.put(R.id.tv_name, 10);
    viewIdMap.put(R.id.ll_like, 11);
    viewIdMap.put(R.id.like_button, 12);
    viewIdMap.put(R.id.tv_like_count, 13);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final CardView rootCard;

  public ItemBaseArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }

  private ItemBaseArticlesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A layout whose iv_cover is not an RtRatioImageView, or whose barragePlayer is not a
    // BarragePlayer, fails here with a ClassCastException.
    super(bindingComponent, root, 0, (BarragePlayer) bindings[2],
            (LinearLayout) bindings[8], (ImageView) bindings[9], (RtRatioImageView) bindings[1],
            (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[12],
            (LinearLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[13],
            (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5]);
    this.rootCard = (CardView) bindings[0];
    // The root's tag is cleared and then set through setRootTag, so later lookups on root find
    // this binding.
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
    // Accepts any id and stores nothing; no field in this class holds a bound variable.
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
        this.dirtyFlags = 0;
    }
  }
}
