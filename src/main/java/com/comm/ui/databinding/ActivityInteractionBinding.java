/*
 * Gives callers typed access to the SwipeRefreshLayout and RecyclerView of the
 * activity_interaction layout. A binding comes from inflating the layout, attached to a parent or
 * detached, or from binding a view already inflated from that layout. Every route passes the
 * layout id and the default component to the data binding library.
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
 * Data binding for R.layout.activity_interaction, written by hand: the build runs no binding compiler.
 * ActivityInteractionBindingImpl maps the views.
 */
public abstract class ActivityInteractionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView interactionRecycler;

  /**
   * The refresh layout and the list are stored in the same order the subclass passes its slots 1
   * and 2, so swapping these parameters would put each view in the wrong field.
   */
  protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView interactionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.interactionRecycler = interactionRecycler;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding an existing view reuses the views already in it instead of inflating new ones; the
   * returned binding refers to that same view tree.
   */
  public static ActivityInteractionBinding bind(@NonNull View view) {
    return (ActivityInteractionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_interaction);
  }
}
