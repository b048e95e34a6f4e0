/*
 * Wraps the layout_rv layout, exposing one view, a RecyclerView, as recyclerView. It offers static
 * methods that inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component-taking ones, which hand
 * R.layout.layout_rv to ViewDataBinding.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ui.R;

public abstract class LayoutRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter rvMain is stored as recyclerView, so a subclass must pass the view it located.
   */
  protected LayoutRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvMain;
  }

  @NonNull
  public static LayoutRvBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRvBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRvBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv, null, false, component);
  }

  public static LayoutRvBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view; the layout id decides which binding type ViewDataBinding
    // returns.
    return (LayoutRvBinding)ViewDataBinding.bind(component, view, R.layout.layout_rv);
  }
}
