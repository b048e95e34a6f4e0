/*
 * Holds the three views of the choose-city layout as final fields and gives the static entry
 * points that inflate or bind that layout through the data binding runtime. Only the constructor
 * fills the fields; ActivityChooseCityBindingImpl calls it with the views it mapped.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.activity_choose_city, written by hand: the build runs no binding compiler.
 * ActivityChooseCityBindingImpl maps the views.
 */
public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRecycler;

  @NonNull
  public final com.comm.ui.view.QuickCharacterIndex quickCharacterIndex;

  @NonNull
  public final android.widget.TextView currentIndexText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityChooseCityBindingImpl passes 0.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mainRecycler, com.comm.ui.view.QuickCharacterIndex quickCharacterIndex, android.widget.TextView currentIndexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRecycler = mainRecycler;
    this.quickCharacterIndex = quickCharacterIndex;
    this.currentIndexText = currentIndexText;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and gets its binding through the mapper, which checks
    // the root tag. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout; a root with another layout's tag makes
    // DataBinderMapperImpl throw.
    return (ActivityChooseCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_city);
  }
}
