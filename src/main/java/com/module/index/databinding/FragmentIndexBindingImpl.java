/*
 * Concrete binding for fragment_index: the view tree is mapped into an eight-slot array whose
 * entries fill the parent's fields, and a dirty-flag word records whether a rebind is pending. The
 * included search layout is a child binding, so invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it, and a change reported by it sets flag 0. The layout has
 * no variables, so executing bindings only clears the flags and runs the child's bindings.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.index.BR;
import com.module.index.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots cover the root, the app bar, the included binding and five views with ids;
    // setIncludes(1, ...) says the view in slot 1 holds include_base_search, whose binding goes
    // into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"include_base_search"},
            new int[] {2},
            new int[] {com.comm.ui.R.layout.include_base_search});
    // Views found by id take slots 3 to 7; slots 0 to 2 are the root coordinator, the app bar and
    // the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_tab, 3);
    sViewsWithIds.put(R.id.iv_shop, 4);
    sViewsWithIds.put(R.id.iv_main_title, 5);
    sViewsWithIds.put(R.id.tv_main_city, 6);
    sViewsWithIds.put(R.id.vp_main, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 8 entries from the two static tables; the
    // private constructor then reads them by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included binding, which is why
    // onFieldChange handles only case 0; each cast takes the slot named in the static tables.
    super(bindingComponent, root, 1
        , (com.comm.ui.databinding.IncludeBaseSearchBinding) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.comm.core.ui.widget.viewpager.ScrollViewPager) bindings[7]
        );
    // Tags on appBar and on the coordinator are cleared once both views are held in fields.
    this.appBar.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    // Registers includeBaseSearch as a child binding so it is executed and notified together with
    // this one.
    setContainedBinding(this.includeBaseSearch);
    setRootTag(root);
    // Marks everything dirty and asks for a rebind, so the first binding pass runs without any
    // external call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2L) marks a full rebind; assignment rather than OR replaces whatever flags
        // were set, and the child is invalidated too.
        mDirtyFlags = 0x2L;
    }
    includeBaseSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending while this binding has any flag set or the included binding has its own pending
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeBaseSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and true is returned for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the included binding so both observe data with one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeBaseSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id returns false and so causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onIncludeChange((com.comm.ui.databinding.IncludeBaseSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChange(com.comm.ui.databinding.IncludeBaseSearchBinding IncludeBaseSearch, int fieldId) {
    // Only BR._all, meaning every property changed, sets flag 0 (0x1L) and returns true; other
    // field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the work, so a change during execution sets them
        // again; executeBindingsOn then runs the child's pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeBaseSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBaseSearch
      flag 1 (0x2L): null
    flag mapping end*/
}
