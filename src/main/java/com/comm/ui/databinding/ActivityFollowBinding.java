/*
 * Gives callers typed access to the RecyclerView in the activity_follow layout and three ways to
 * obtain a binding: inflate under an optional parent, inflate detached, or bind a view that is
 * already inflated. Each entry point passes the layout id and the default binding component to the
 * data binding library and returns what the library builds for that id.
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
 * Data binding for R.layout.activity_follow, written by hand: the build runs no binding compiler.
 * ActivityFollowBindingImpl maps the views.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerData;

  /**
   * Keeps the RecyclerView that the subclass found while mapping the view tree; _localFieldCount
   * goes to the base class as the number of observed fields, and the shown subclass passes 0.
   */
  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerData = recyclerData;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated root is not added to any parent, so
   * the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return (ActivityFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow);
  }
}
