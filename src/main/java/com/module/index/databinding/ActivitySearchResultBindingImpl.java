/*
 * Concrete binding for the search-result layout. Five view IDs map to slots 1–5, and mapBindings
 * fills a six-slot array with slot 0 as the root LinearLayout. The private constructor reorders
 * those slots into the superclass's parameter order. The dirty flag starts fully set, is reset to
 * 1 by invalidateAll in the constructor, and is cleared by executeBindings, which applies nothing
 * else.
 */
package com.module.index.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.index.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide which array entry each constructor cast reads. Changing a number
    // here requires changing the matching cast.
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.iv_clear_text, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.tab_search, 4);
    sViewsWithIds.put(R.id.vp_search, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // backButton is the first argument but reads slot 3 (btn_back). Each cast must match the
    // view's type in the layout, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (EditText) bindings[1]
      , (ImageView) bindings[2]
      , (TabLayout) bindings[4]
      , (ViewPager) bindings[5]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root is not one of the superclass fields, so it is kept here in order to clear its
    // layout tag.
    this.rootLayout.setTag(null);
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
    // Any set bit counts as pending. invalidateAll writes 1 and executeBindings writes 0, so the
    // result is true between those two calls.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is declared, yet every ID is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
