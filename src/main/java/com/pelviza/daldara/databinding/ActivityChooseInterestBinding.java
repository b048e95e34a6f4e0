/*
 * Typed handle on the activity_choose_interest layout that exposes its one identified view, the
 * scenes RecyclerView, as a final field. Callers either inflate the layout through the static
 * inflate overloads or attach to an already inflated root through bind. Both routes go through the
 * data binding library, which builds the concrete subclass and passes the looked-up view into the
 * protected constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding for activity_choose_interest, written by hand: the fields hold its views with ids.
 */
public abstract class ActivityChooseInterestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChooseScenes;

  /**
   * Called only by the subclass once the view tree has been mapped. The local field count is the
   * number of observed objects, which the subclass sets to zero for this layout.
   */
  protected ActivityChooseInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvChooseScenes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChooseScenes = rvChooseScenes;
  }

  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component that
    // DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseInterestBinding>inflateInternal(inflater, R.layout.activity_choose_interest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseInterestBinding>inflateInternal(inflater, R.layout.activity_choose_interest, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_choose_interest layout, because the layout
   * id is what selects this binding.
   */
  public static ActivityChooseInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseInterestBinding)bind(component, view, R.layout.activity_choose_interest);
  }
}
