/*
 * Fills the community list binding from the inflated view tree and keeps it in step with the
 * included app bar binding. The app bar is local field 0, and its change notices arrive in
 * onFieldChange and set a dirty bit. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are all forwarded to the app bar. Bit 0x1 marks an app bar change and 0x2 marks a
 * full invalidation; executeBindings clears both.
 */
package com.pelviza.daldara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.mentions.MentionEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelviza.daldara.R;

public class ActivityCommunityListBindingImpl extends ActivityCommunityListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Registers the included app bar under root slot 0, placing its binding in slot 1 of the
    // array.
    sIncludes.setIncludes(0, 
            new String[] {"library_include_appbar_base"},
            new int[] {1},
            new int[] {R.layout.library_include_appbar_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_community, 2);
    sViewsWithIds.put(R.id.carrotFab, 3);
    sViewsWithIds.put(R.id.subjectCarrotTutorial, 4);
    sViewsWithIds.put(R.id.ll_comment, 5);
    sViewsWithIds.put(R.id.et_comment, 6);
    sViewsWithIds.put(R.id.btn_at, 7);
    sViewsWithIds.put(R.id.btn_publish, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the app bar at 1, and the seven ids above at 2 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LibraryIncludeAppbarBaseBinding) bindings[1]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[8]
        , (FloatingActionButton) bindings[3]
        , (MentionEditText) bindings[6]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[2]
        , (AppCompatImageView) bindings[4]
        );
    // Links the app bar binding to this one as its container, so a rebind the app bar requests is
    // routed through this binding.
    setContainedBinding(this.appbarLayout);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, so its views are rebound on the next pass too.
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner.
    appbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbar((LibraryIncludeAppbarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbar(LibraryIncludeAppbarBaseBinding Appbar, int fieldId) {
    // 0 is the id for "all fields changed"
    if (fieldId == 0) {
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
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(appbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
