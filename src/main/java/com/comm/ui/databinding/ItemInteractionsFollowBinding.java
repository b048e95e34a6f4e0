/*
 * Exposes the five views of item_interactions_follow, with the root LinearLayout available as
 * containerLayout, and supplies static methods to inflate the layout or bind to an existing view
 * from it. Calls without a component fetch the default one and forward, so ViewDataBinding is
 * reached only through the component-taking overloads. Views arrive through the protected
 * constructor and never change afterwards.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.ui.R;

public abstract class ItemInteractionsFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter named containerDetail feeds containerLayout. The three TextView parameters must
   * stay in content, follow, name order.
   */
  protected ItemInteractionsFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerDetail, ImageView ivAvatar, TextView tvContent,
      TextView tvFollow, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerDetail;
    this.avatarImage = ivAvatar;
    this.contentText = tvContent;
    this.followText = tvFollow;
    this.nameText = tvName;
  }

  @NonNull
  public static ItemInteractionsFollowBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInteractionsFollowBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null here; with attachToRoot false it only informs layout parameters.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionsFollowBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInteractionsFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_interactions_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInteractionsFollowBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since no parent is passed.
    return (ItemInteractionsFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_interactions_follow, null, false, component);
  }

  public static ItemInteractionsFollowBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionsFollowBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view tree already inflated from item_interactions_follow instead of creating one.
    return (ItemInteractionsFollowBinding)ViewDataBinding.bind(component, view, R.layout.item_interactions_follow);
  }
}
