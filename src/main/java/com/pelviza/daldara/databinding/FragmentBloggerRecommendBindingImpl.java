/*
 * Concrete binding for fragment_blogger_recommend. It maps the view tree into three slots and
 * passes the list and the image to the abstract parent. It keeps the FrameLayout root privately.
 * The layout has no variables or observed fields, so rebinding only clears a one-bit dirty flag.
 * The constructor ends with invalidateAll, leaving one rebind pending.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class FragmentBloggerRecommendBindingImpl extends FragmentBloggerRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two IDs take slots 1 and 2.
    sViewsWithIds.put(R.id.rv_blogger, 1);
    sViewsWithIds.put(R.id.sdv_empty, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentBloggerRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBloggerRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SimpleDraweeView) bindings[2]
        );
    // The root is kept as a FrameLayout; the cast fails if the layout root has another type.
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared once the views have been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single dirty bit and schedules a rebind, so hasPendingBindings is true right after
    // construction.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable ID, ignores the value and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes never request a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind; clearing the flags is what ends the pending state.
      mDirtyFlags = 0;
    }
  }
  /**
   * All ones until the constructor's invalidateAll replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
