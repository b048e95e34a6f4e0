/*
 * Exposes the label list (a RecyclerView) and the title TextView of item_pub_add_label, and
 * creates the binding by inflating that layout or by binding an existing view. Both paths delegate
 * to ViewDataBinding with the default component. The constructor only stores the two views the
 * mapped subclass hands it.
 */
package com.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.publish.R;

/**
 * Data binding for R.layout.item_pub_add_label, written by hand: the build runs no binding compiler.
 * ItemPubAddLabelBindingImpl maps the views.
 */
public abstract class ItemPubAddLabelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order, list first and title second, must match the order in which the subclass
   * passes its mapped views.
   */
  protected ItemPubAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTags,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPubAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; the layout id picks the
    // binding that comes back.
    return ViewDataBinding.<ItemPubAddLabelBinding>inflateInternal(inflater, R.layout.item_pub_add_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPubAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ItemPubAddLabelBinding>inflateInternal(inflater, R.layout.item_pub_add_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPubAddLabelBinding bind(@NonNull View view) {
    // The layout id passed here selects the binding class; the result is cast to this type.
    return (ItemPubAddLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pub_add_label);
  }
}
